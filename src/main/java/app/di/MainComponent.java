/*
 * Wires the main screen's repositories over the app component's model and API when it is built: it
 * refreshes the model, creates each repository once and exposes it through a supplier that always
 * returns that same instance. It also hands its session repository back to the model and packs the
 * presenter's inputs into a Holder. Because the constructor refreshes the model and replaces the
 * model's session supplier, each new component changes shared app state.
 */
package app.di;

import app.common.Holder;
import app.driver.OrderStateRepository;
import app.driver.SessionRepository;
import app.driver.StatusFlowRepository;
import app.factories.NavigationModule;
import app.format.TimeFormatter;
import app.infra.Api;
import app.infra.DriverModel;
import app.pages.Router;
import app.repository.DriverStatusRepository;
import app.repository.HeatmapRepository;
import app.repository.MapStateRepository;
import app.repository.OnlineRepository;
import app.repository.OnlineStateStore;
import app.repository.WorkRepository;

import java.util.function.Supplier;

/**
 * The main screen's graph over the app's: its repositories, each made once, and the navigation
 * module of its activity.
 */
public final class MainComponent {

    public final AppComponent appComponent;

    public final NavigationModule navigationModule;

    public final Supplier onlineRepositoryProvider;

    public final Supplier onlineStateStoreProvider;

    public final Supplier orderStateProvider;

    public final Supplier mapStateProvider;

    public final Supplier heatmapRepositoryProvider;

    public final Supplier driverStatusRepositoryProvider;

    public final Supplier workRepositoryProvider;

    public final Supplier timeFormatterProvider;

    public final SessionRepository sessions;

    public final StatusFlowRepository statusFlow;

    /** What the presenter is built with: environment, router and model. */
    public final Holder presenterHolder;

    public MainComponent(AppComponent appComponent, NavigationModule navigationModule) {
        this.appComponent = appComponent;
        this.navigationModule = navigationModule;
        DriverModel model = appComponent.model;
        model.refresh();
        Api api = (Api) appComponent.apiProvider.get();
        OnlineRepository online = new OnlineRepository(model.backend);
        OnlineStateStore onlineState = new OnlineStateStore();
        // Orders come from the app component rather than a new repository, so the push receiver
        // and this screen share one map of trips.
        OrderStateRepository orders = appComponent.orders;
        MapStateRepository mapState = new MapStateRepository();
        HeatmapRepository heatmap = new HeatmapRepository(api);
        DriverStatusRepository driverStatus = new DriverStatusRepository(api.client);
        WorkRepository work = new WorkRepository();
        TimeFormatter timeFormatter = new TimeFormatter(0);
        sessions = new SessionRepository(model.backend);
        statusFlow = new StatusFlowRepository(online);
        // Points the shared model at this component's sessions; a MainComponent built later
        // replaces it.
        model.sessionRepositoryProvider = () -> sessions;
        onlineRepositoryProvider = () -> online;
        onlineStateStoreProvider = () -> onlineState;
        orderStateProvider = () -> orders;
        mapStateProvider = () -> mapState;
        heatmapRepositoryProvider = () -> heatmap;
        driverStatusRepositoryProvider = () -> driverStatus;
        workRepositoryProvider = () -> work;
        timeFormatterProvider = () -> timeFormatter;
        // Holder swaps its second and third constructor arguments, so here first is the
        // environment, second the model and third the router.
        presenterHolder = new Holder(appComponent.environment, new Router(navigationModule.host), model, 0);
    }

    public SessionRepository sessionRepository() {
        return sessions;
    }

    public StatusFlowRepository statusFlowRepository() {
        return statusFlow;
    }
}
