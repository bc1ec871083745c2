/*
 * Keeps the traffic toggle in trafficState, loading it from the "traffic" preference when built
 * and writing it back on every change. update is the single trigger: it schedules listener on the
 * given scheduler only while the controller is not released, a view is attached, traffic is on,
 * and the predicate passes the controller itself.
 */
package app.traffic;

import app.ui.ViewHolder;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Map;

import location.LocationServices;

/**
 * The traffic layer: on or off (kept in the map preferences). When traffic data or the driver's
 * status changes and the predicate allows, listener refreshes the screen on the main thread.
 */
public final class TrafficController {

    public final Map<String, Object> preferences;

    public final Scheduler scheduler;

    public final Runnable listener;

    public final Predicate predicate;

    public final TrafficState trafficState = new TrafficState();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public Disposable trafficDisposable;

    public boolean released;

    public ViewHolder view;

    public static final class TrafficState {

        public boolean enabled;
    }

    public TrafficController(LocationServices location, Map<String, Object> store, Map<String, Object> preferences,
            Scheduler scheduler, Runnable listener, Predicate predicate) {
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.listener = listener;
        this.predicate = predicate;
        // Boolean.TRUE.equals makes a missing key, null or a non-Boolean value read as off.
        trafficState.enabled = Boolean.TRUE.equals(preferences.get("traffic"));
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficState.enabled = enabled;
        // The state and the preference change together, so a controller built later starts from
        // the same value.
        preferences.put("traffic", enabled);
    }

    public void attach(ViewHolder view) {
        this.view = view;
    }

    public void update() throws Throwable {
        // The predicate is tested last, so it runs only when the other conditions hold; anything
        // it throws leaves update.
        if (!released && view != null && trafficState.enabled && predicate.test(this)) {
            // Only the latest scheduled run is kept; an earlier handle is overwritten.
            trafficDisposable = scheduler.scheduleDirect(listener);
        }
    }
}
