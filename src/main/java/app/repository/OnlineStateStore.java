/*
 * Keeps the latest online state for subscribers, starting as OFFLINE until something else is
 * emitted.
 */
package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class OnlineStateStore {

    public final BehaviorSubject<Object> state = BehaviorSubject.createDefault("OFFLINE");
}
