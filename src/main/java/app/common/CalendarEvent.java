/*
 * Immutable data for one calendar entry; CalendarGateway puts title and location into the intent
 * and joins description with price.
 */
package app.common;

public final class CalendarEvent {

    public final String title;

    public final String description;

    public final String location;

    public final String price;

    public CalendarEvent(String title, String description, String location, String price) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.price = price;
    }
}
