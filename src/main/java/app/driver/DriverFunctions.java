/*
 * Small Rx functions over driver data; only the one-argument apply switches on kind, while the
 * three-argument apply and the predicate ignore it.
 */
package app.driver;

import app.driver.SessionRepository.Session;
import app.model.DriverStatus;
import app.model.JobsSnapshot;
import app.signal.Signal;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

public final class DriverFunctions implements Function, Function3, BiPredicate {

    public final int kind;

    public DriverFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                return ((JobsSnapshot) value).jobs;
            case 4:
                // Any status except OFFLINE, null included, maps to true.
                return value != DriverStatus.OFFLINE;
            case 7:
                return Signal.INSTANCE;
            case 11:
                // Null and false both give false, so a missing flag reads as off.
                return Boolean.TRUE.equals(value);
            default:
                // Every unlisted kind casts to Session, so any other value throws
                // ClassCastException.
                return ((Session) value).id;
        }
    }

    /** The driver's status from an update, the server's status and the stored online state. */
    @Override
    public Object apply(Object update, Object status, Object stored) {
        return status;
    }

    @Override
    public boolean test(Object a, Object b) {
        // A null first value throws NullPointerException.
        return a.equals(b);
    }
}
