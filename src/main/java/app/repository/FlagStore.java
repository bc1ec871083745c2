package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Whether the side menu hint is on; empty until the flag is known.
 */
public final class FlagStore {

    public final BehaviorSubject subject = BehaviorSubject.create();
}
