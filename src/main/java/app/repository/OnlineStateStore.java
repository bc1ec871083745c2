package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The name of the status that the driver last switched to.
 */
public final class OnlineStateStore {

    public final BehaviorSubject<Object> state = BehaviorSubject.createDefault("OFFLINE");
}
