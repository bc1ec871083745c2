package app.state;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A screen's state: the latest one, for the view to follow.
 */
public final class StateContainer {

    public final BehaviorSubject states = BehaviorSubject.create();
}
