/*
 * Opens the device's calendar app with a new event prefilled from a CalendarEvent.
 */
package app.calendarapi;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import app.common.CalendarEvent;

public final class CalendarGateway {

    public final Context context;

    public CalendarGateway(Context context) {
        this.context = context;
    }

    public void insert(CalendarEvent event) {
        // The description extra joins description and price with a space, e.g. "Airport run" and
        // "12.50" give "Airport run 12.50"; a null part shows as "null".
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.description + " " + event.price)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The new-task flag lets the activity start from a non-activity Context such as the
        // application context.
        context.startActivity(intent);
    }
}
