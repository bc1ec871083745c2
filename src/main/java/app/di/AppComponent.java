/*
 * Builds the app-wide object graph once per application: the driver model over the backend, the
 * environment, the API, background restrictions and notifications, exposed through suppliers. Most
 * suppliers return the single instance made in the constructor, but the calendar gateway supplier
 * and sosCaller make a new object on each call. The constructor ends by installing on the backend
 * a push receiver built from this component.
 */
package app.di;

import app.calendarapi.CalendarGateway;
import app.driver.OrderStateRepository;
import app.infra.Api;
import app.infra.ApiClient;
import app.infra.Clock;
import app.infra.DriverModel;
import app.infra.PushReceiver;
import app.notifications.NotificationHelper;
import app.restrictions.BackgroundRestrictions;
import app.sos.SosCaller;

import android.content.Context;

import backend.DriverBackend;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Supplier;

public final class AppComponent {

    public final Context context;

    public final DriverModel model;

    public final Environment environment;

    /** The driver's orders, which the push receiver keeps. */
    public final OrderStateRepository orders = new OrderStateRepository();

    public final Supplier apiProvider;

    public final Supplier calendarGatewayProvider;

    public final Supplier restrictionsProvider;

    public final Supplier appNameProvider;

    public final Supplier notificationHelperProvider;

    public AppComponent(Context context, DriverBackend backend) {
        this.context = context;
        this.model = new DriverModel(backend);
        // Environment is handed this component while it is still being built and reads its model,
        // so model must be assigned first.
        this.environment = new Environment(context, this);
        Api api = new Api(new ApiClient(model));
        BackgroundRestrictions restrictions = new BackgroundRestrictions(context, environment);
        NotificationHelper notifications = new NotificationHelper(context);
        apiProvider = () -> api;
        calendarGatewayProvider = () -> new CalendarGateway(context);
        restrictionsProvider = () -> restrictions;
        // The app label is looked up on each call, not cached.
        appNameProvider = () -> context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        notificationHelperProvider = () -> notifications;
        backend.push.receiver = new PushReceiver(this);
    }

    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public Clock timeProvider() {
        return model.clock;
    }

    public SosCaller sosCaller() {
        return new SosCaller(context);
    }
}
