package app.repository;

import app.infra.ApiClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Drivers control on the backend, and the registry of the driver's statistics that it brings.
 */
public final class DriverStatusRepository {

    public final Source source;

    public final Registry registry = new Registry();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public DriverStatusRepository(ApiClient api) {
        this.source = new Source(api);
    }

    public static final class Source {

        public final ApiClient api;

        Source(ApiClient api) {
            this.api = api;
        }
    }

    public static final class Registry {

        public final Map<Object, Object> statuses = new LinkedHashMap<>();

        /** The names of statistics that changed. */
        public final PublishSubject<Object> updates = PublishSubject.create();

        /** Emits once per control switch. */
        public final PublishSubject<Object> changes = PublishSubject.create();
    }

    /** Turns drivers control on or off on the backend and reads the statistics that it gives. */
    public Completable setDriversControl(boolean on) {
        return Completable.fromAction(() -> {
            Map<String, Object> stats = source.api.model.backend.stats;
            synchronized (source.api.model.backend) {
                source.api.model.backend.driversControl = on;
            }
            for (Map.Entry<String, Object> e : stats.entrySet()) {
                if (on && !e.getValue().equals(registry.statuses.put(e.getKey(), e.getValue()))) {
                    registry.updates.onNext(e.getKey());
                }
            }
            registry.changes.onNext(on);
        });
    }
}
