package stores;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * Keeps the overview's primary value, an account.ValueHolder, empty until one is set.
 */
public final class PrimaryStore {

    public final BehaviorSubject<Optional<Object>> subject = BehaviorSubject.createDefault(Optional.empty());
}
