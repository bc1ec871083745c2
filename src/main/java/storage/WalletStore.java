package storage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import model.Limit;

/**
 * The wallet's minimum top-up limits by currency code.
 */
public final class WalletStore {

    public final Map<String, Limit> cache = new HashMap<>();
    public final WalletStore source = this;
    private final PublishSubject<Collection<Limit>> updates = PublishSubject.create();

    public void put(Limit limit) {
        cache.put(limit.currency, limit);
        updates.onNext(cache.values());
    }

    /** The given values first, then the values after each change. */
    public Observable observeValues(Collection<Limit> current) {
        return updates.startWithItem(current);
    }
}
