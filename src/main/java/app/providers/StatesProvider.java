/*
 * Exposes a BehaviorSubject that starts at 0, so each new subscriber gets the latest state at
 * once.
 */
package app.providers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class StatesProvider {

    public final BehaviorSubject<Object> subject = BehaviorSubject.createDefault(0);

    public Observable<Object> states() {
        return subject;
    }
}
