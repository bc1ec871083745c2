package stores;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * Keeps the overview's secondary value, empty until one is set.
 */
public final class SecondaryStore {

    public final BehaviorSubject<Optional<Object>> subject = BehaviorSubject.createDefault(Optional.empty());
}
