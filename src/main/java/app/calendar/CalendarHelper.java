/*
 * Hands calendar events to the gateway for insertion.
 */
package app.calendar;

import app.calendarapi.CalendarGateway;
import app.common.CalendarEvent;

public final class CalendarHelper {

    public final CalendarGateway gateway;

    public final int kind;

    public CalendarHelper(CalendarGateway gateway, int kind) {
        this.gateway = gateway;
        this.kind = kind;
    }

    public void addToCalendar(CalendarEvent event) {
        // A null event is dropped silently, so no calendar intent is started.
        if (event != null) {
            gateway.insert(event);
        }
    }
}
