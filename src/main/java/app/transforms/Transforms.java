/*
 * One object serves as a function or a predicate over stream values. For apply, kind chooses the
 * step and how owner is cast. test ignores kind and compares the value with owner.
 */
package app.transforms;

import app.common.Holder;
import app.driver.DriverStateRepository;
import app.model.DriverStatus;
import app.model.JobsSnapshot;
import app.repository.HeatmapRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class Transforms<R> implements Function<Object, R>, Predicate<Object> {

    public final Object owner;

    public final int kind;

    public Transforms(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public R apply(Object value) {
        // Unchecked cast: the caller's R must match what the kind returns, a Single for 5, a
        // Boolean for 18, an Observable for 19, the owner for 20.
        return (R) map(value);
    }

    private Object map(Object value) {
        switch (kind) {
            case 5:
                // The snapshot is cached before it goes on.
                ((HeatmapRepository) owner).cache.snapshot = (JobsSnapshot) value;
                return Single.just(value);
            case 18:
                // Gives true for every status except OFFLINE, null included.
                return value != DriverStatus.OFFLINE;
            case 19:
                // The owner here is a Holder whose second is the Scheduler; the single value is
                // re-emitted on it.
                return Observable.just(value).observeOn((Scheduler) ((Holder) owner).second);
            case 20:
                return owner;
            default:
                // Every other kind lands here, and its owner must be a DriverStateRepository.
                return ((DriverStateRepository) owner).fetchStatus();
        }
    }

    /** Kind 4: the value is the owner's day period. */
    @Override
    public boolean test(Object value) {
        return owner.equals(value);
    }
}
