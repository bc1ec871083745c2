/*
 * Filters and formats registry statistics for an Rx chain: test decides for each name whether it
 * passes, and apply turns a name into one "name: value" string.
 */
package app.driver;

import app.repository.DriverStatusRepository;

import com.google.firebase.messaging.p_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A statistic of the registry passes while drivers control is on, as "name: value".
 */
public final class DriverStatusFilters implements Predicate<Object>, Function<Object, ObservableSource<Object>> {

    public final p_2 holder;

    public DriverStatusFilters(p_2 holder) {
        this.holder = holder;
    }

    @Override
    public boolean test(Object name) {
        // Passes only when the value is Boolean.TRUE; null or false blocks every name.
        return Boolean.TRUE.equals(holder.a.getValue());
    }

    @Override
    public ObservableSource<Object> apply(Object name) {
        // A name missing from the statuses map prints as null, e.g. "speed: null".
        return Observable.just(name + ": " + ((DriverStatusRepository) holder.b).registry.statuses.get(name));
    }
}
