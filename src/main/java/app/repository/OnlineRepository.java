/*
 * Mirrors the driver's status from the backend into a BehaviorSubject and updates it after each
 * switch between online and offline.
 */
package app.repository;

import app.model.DriverStatus;

import backend.DriverBackend;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class OnlineRepository {

    public final DriverBackend backend;

    public final BehaviorSubject<Object> status;

    public OnlineRepository(DriverBackend backend) {
        this.backend = backend;
        this.status = BehaviorSubject.createDefault(DriverStatus.valueOf(backend.status));
    }

    public Single<DriverStatus> setOnline(boolean online) {
        // The backend call runs on subscribe, not here, and the subject gets the new status only
        // on success.
        return Single.fromCallable(() -> DriverStatus.valueOf(backend.setStatus(online))).doOnSuccess(status::onNext);
    }
}
