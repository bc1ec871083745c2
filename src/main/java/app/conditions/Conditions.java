/*
 * Rx callbacks for driver-screen conditions; only the predicate switches on kind, while both apply
 * methods ignore it.
 */
package app.conditions;

import app.model.DriverStatus;
import app.model.TripStatus;
import app.order.Trip;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Map;
import java.util.Optional;

public final class Conditions implements BiFunction<Object, Object, Object>, Predicate<Object>, Function<Object, Optional<? extends Object>> {

    public final int kind;

    public Conditions(int kind) {
        this.kind = kind;
    }

    /** Kind 23: whether the driver has trips in an active session. */
    @Override
    public Object apply(Object trips, Object sessionActive) {
        // Short-circuits: when the session flag is false the trips map is never read; true with
        // one trip gives true, true with an empty map gives false.
        return (Boolean) sessionActive && !((Map) trips).isEmpty();
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 24:
                Trip trip = (Trip) value;
                // Either the flag or the CANCELED status is enough for a trip to count as
                // cancelled.
                return trip.isCanceled || trip.status == TripStatus.CANCELED;
            case 25:
                return value instanceof DriverStatus;
            // Any kind besides 24 and 25 lands here, and a null value throws on unboxing.
            default:
                // Notifications that are off.
                return !(Boolean) value;
        }
    }

    /** Kind 28: the map state's day period, when it has one. */
    @Override
    public Optional<? extends Object> apply(Object state) {
        // The state must already be an Optional; anything else throws ClassCastException.
        return (Optional<?>) state;
    }
}
