/*
 * Base for driver-screen presenters. The constructor pulls the environment, model and router out
 * of a Holder, and attachView builds the state and binds the streams once. Values set with
 * setViewState are kept in viewStates and replayed by refresh, while events sent through
 * sendViewEvent with no view attached queue in pendingEvents and are delivered once, in order, by
 * bindView. bindView also shows the view every dialog that Dialogs still lists as shown. onDestroy
 * stops location updates and disposes the view subscriptions.
 */
package app.topup;

import app.common.Holder;
import app.di.Environment;
import app.di.MainComponent;
import app.functions.Logger;
import app.infra.DriverModel;
import app.mainscreen.MainTexts;
import app.mvp.ViewModelArgs;
import app.mvp.ViewModelState;
import app.navigation.Navigator;
import app.pages.Page;
import app.pages.Router;
import app.screens.StateFactory;
import app.ui.DialogAction;
import app.ui.DialogSource;
import app.ui.Dialogs;
import app.ui.LayoutDirection;
import app.ui.ScreenView;
import app.ui.ViewHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import location.LocationServices;
import location.LocationUpdater;

import mvp.ScreenAction;

/**
 * A presenter of the driver's screens. It keeps the last value of each view state and the view
 * events sent while no view was attached, and hands both to the view that attaches.
 */
public abstract class BaseDriverPresenter {

    public final Environment environment;

    private final DriverModel model;

    public final Router router;

    public StateFactory stateFactory;

    public MainOverlay overlay;

    public Navigator navigator;

    public final Logger logger = new Logger("DriverMain");

    public final Dialogs dialogs = new Dialogs();

    public final CompositeDisposable viewDisposables = new CompositeDisposable();

    public final DialogAction confirmAction = DialogAction.CONFIRM;

    public final Supplier<MainTexts> strings;

    public final Supplier<MainTexts> messages;

    public final LocationServices locationServices;

    public final LocationUpdater locationUpdater;

    public boolean isRtl;

    public boolean hideChannels;

    public int closeMode;

    public ViewHolder view;

    /**
     * Built by initState on the first attachView and kept across later attaches.
     */
    public ViewModelState state;

    /**
     * Set by attachView so bindStreams runs at most once per presenter, however many times a view
     * attaches.
     */
    public boolean streamsBound;

    /** Synchronized: the status fetch and the jobs poll set view states from the io threads. */
    public final Map<Enum, Object> viewStates = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Each entry is an array of key and value; unlike viewStates, these are delivered once and
     * then dropped.
     */
    public final List<Object[]> pendingEvents = new ArrayList<>();

    /**
     * Expects the Holder's first, second and third slots to hold the Environment, DriverModel and
     * Router; any other type there fails with ClassCastException.
     */
    protected BaseDriverPresenter(Holder component) {
        environment = (Environment) component.first;
        router = (Router) component.third;
        model = (DriverModel) component.second;
        // strings and messages both return this one MainTexts instance, built once from the
        // context's resources.
        MainTexts texts = new MainTexts(environment.context.getResources());
        strings = () -> texts;
        messages = () -> texts;
        locationServices = environment.locationSettings();
        locationUpdater = new LocationUpdater(locationServices);
        // isRtl is read once from the configuration at construction, so a later change of layout
        // direction does not update it.
        isRtl = environment.context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    public DriverModel getModel() {
        return model;
    }

    public abstract ViewModelState initState(ViewModelArgs args);

    public abstract void handleAction(ScreenAction action);

    public abstract void inject(MainComponent component);

    public Page getRouter() {
        return router.currentPage(this);
    }

    public LayoutDirection getSystemBarsMode() {
        return LayoutDirection.DEFAULT_SYSTEM;
    }

    public void onDialogResult(String dialogId, DialogAction action, DialogSource source) {
    }

    public void bindStreams() {
    }

    public void onViewAttached(ViewHolder view) {
    }

    public void onViewDetached(ViewHolder view) {
    }

    public void onScreenAttached(ScreenView view) {
    }

    public void onScreenDetached(ScreenView view) {
    }

    /** Builds the state on the first attach and binds the streams once. */
    public void attachView(ViewHolder view) {
        if (state == null) {
            state = initState(new ViewModelArgs(strings.get()));
        }
        if (!streamsBound) {
            streamsBound = true;
            bindStreams();
        }
        // onViewAttached runs on every attach, after state and streams exist; attachView does not
        // store the view, which bindView does.
        onViewAttached(view);
    }

    public void detachView() {
        // onViewDetached gets the view that is still stored before it is cleared; afterwards
        // setViewState only stores values and sendViewEvent queues events until the next bindView.
        onViewDetached(view);
        view = null;
        dialogs.view = null;
    }

    public void onDestroy() {
        // Location updates stop first; once disposed, the CompositeDisposable also disposes
        // anything added to it later at once.
        locationUpdater.setActive(false);
        viewDisposables.dispose();
    }

    /** Attaches the view and gives it every view state, then the events that waited for it. */
    public void bindView(ViewHolder view) {
        this.view = view;
        dialogs.view = view;
        overlay.setView(view);
        // refresh runs before the queued events, so the view has the latest states when those
        // events reach it.
        refresh();
        for (Object[] event : pendingEvents) {
            // Queued events are replayed in the order they were sent.
            view.render((Enum) event[0], event[1]);
        }
        // Clearing the queue means each queued event reaches only one view.
        pendingEvents.clear();
        // Each dialog recorded as shown is shown again on the new view, using its id and the first
        // and second of its stored strings.
        for (Map.Entry<String, String[]> dialog : dialogs.shown.entrySet()) {
            view.showDialog(dialog.getKey(), dialog.getValue()[0], dialog.getValue()[1]);
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** Gives the view every view state again. */
    public void refresh() {
        if (view != null) {
            // The copy is taken under the synchronized map's lock, so io-thread writes during
            // rendering cannot break the iteration.
            for (Map.Entry<Enum, Object> e : new ArrayList<>(viewStates.entrySet())) {
                view.render(e.getKey(), e.getValue());
            }
        }
    }

    public void setViewState(Enum key, Object value) {
        // The LinkedHashMap keeps first-insertion order: setting an existing key replaces its
        // value without moving it, so refresh renders keys in the order they were first set.
        viewStates.put(key, value);
        if (view != null) {
            view.render(key, value);
        }
    }

    public void sendViewEvent(Enum key) {
        sendViewEvent(key, null);
    }

    public void sendViewEvent(Enum key, Object value) {
        // A delivered event is not kept, unlike a view state; with no view attached it waits in
        // pendingEvents.
        if (view != null) {
            view.render(key, value);
        } else {
            pendingEvents.add(new Object[] {key, value});
        }
    }

    public void showDialog(String id, String title, String message) {
        dialogs.show(id, title, message);
    }

    public void closeDialogs() {
        // Iterates a copy of the ids so that dismiss may change shown without disturbing the loop.
        for (String id : new ArrayList<>(dialogs.shown.keySet())) {
            dialogs.dismiss(id);
        }
    }

    public void close() {
        // Does nothing when no view is attached.
        if (view != null) {
            view.close();
        }
    }
}
