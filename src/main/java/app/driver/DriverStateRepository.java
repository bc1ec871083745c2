/*
 * Reads the driver's status from the backend through the API's model on the given scheduler; the
 * online repository and the state store are only held.
 */
package app.driver;

import app.infra.Api;
import app.model.DriverStatus;
import app.repository.OnlineRepository;
import app.repository.OnlineStateStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class DriverStateRepository {

    public final Api api;

    public final OnlineRepository onlineRepository;

    public final OnlineStateStore stateStore;

    public final Scheduler scheduler;

    public DriverStateRepository(Api api, OnlineRepository onlineRepository, OnlineStateStore stateStore, Scheduler scheduler) {
        this.api = api;
        this.onlineRepository = onlineRepository;
        this.stateStore = stateStore;
        this.scheduler = scheduler;
    }

    /** The driver's status as the backend has it now. */
    public Observable<Object> fetchStatus() {
        // The callable runs on each subscription, so every subscriber reads the backend afresh; an
        // unknown or null status string makes valueOf throw, and that arrives as onError.
        return Observable.fromCallable(() -> (Object) DriverStatus.valueOf(api.client.model.backend.status)).subscribeOn(scheduler);
    }
}
