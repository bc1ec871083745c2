/*
 * Receives push messages as a type and a string map and reposts each to the main looper, where
 * receive() routes it by type. Any type other than driver, check, notification and read is parsed
 * as a Trip. "trip" stores it in app.orders and republishes all stored trips on driverJobs, and
 * every other type announces a new order and a calendar event.
 */
package app.infra;

import android.os.Handler;
import android.os.Looper;

import app.common.CalendarEvent;
import app.di.AppComponent;
import app.format.TimeFormatter;
import app.mainscreen.MainTexts;
import app.model.TripStatus;
import app.order.Trip;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The app's receiver of the push service's messages: on the main thread it tells DriverModel's
 * streams and the driver's orders what changed.
 */
public final class PushReceiver implements BiConsumer<String, Map<String, String>> {

    public final AppComponent app;

    public PushReceiver(AppComponent app) {
        this.app = app;
    }

    @Override
    public void accept(String type, Map<String, String> data) {
        // accept may be called on any thread; the post keeps each subject emission and app.orders
        // change on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> receive(type, data));
    }

    void receive(String type, Map<String, String> data) {
        DriverModel model = app.model;
        switch (type) {
            case "driver":
                model.fcmMessages.onNext(data);
                model.driverUpdates.onNext(data);
                break;
            case "check":
                model.messageChecks.onNext(Long.valueOf(data.get("time")));
                break;
            case "notification":
            case "read":
                // A read one hides the badge only once no notification is left unread.
                if (type.equals("notification") || data.get("unread").equals("0")) {
                    (type.equals("read") ? model.notificationsRead : model.notifications).onNext(data.get("id"));
                }
                // The badge follows the sender's count: "0" clears it and any other value sets it;
                // a missing "unread" throws.
                model.unreadNotifications.onNext(!data.get("unread").equals("0"));
                break;
            default:
                // An unknown status name or a non-numeric start throws here, before anything is
                // stored or emitted.
                Trip trip = new Trip(data.get("id"), TripStatus.valueOf(data.get("status")), Long.parseLong(data.get("start")),
                        data.get("address"), data.get("price"));
                if (type.equals("trip")) {
                    app.orders.put(trip);
                    // Copies the stored trips into a new list, so the emitted value does not
                    // change with later puts.
                    model.driverJobs.onNext(new ArrayList<>(app.orders.source.orderState.trips.values()));
                } else {
                    model.newOrders.onNext(trip);
                    String title = new MainTexts(app.context.getResources()).calendarTitle((String) app.appNameProvider.get());
                    model.calendarEvents.onNext(new CalendarEvent(title, new TimeFormatter(0).forTime(trip.startTime).text(), trip.address, trip.price));
                }
        }
    }
}
