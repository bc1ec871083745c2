package app.driver;

import app.conditions.Conditions;
import app.order.Trip;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's trips by id; changes gives the whole map after each change, orderUpdates each
 * changed trip.
 */
public final class OrderStateRepository {

    public final Source source = new Source();

    public final PublishSubject<Object> updates = PublishSubject.create();

    public static final class Source {

        public final OrderState orderState = new OrderState();
    }

    public static final class OrderState {

        public final Map<Object, Trip> trips = new LinkedHashMap<>();

        public final BehaviorSubject<Object> changes = BehaviorSubject.createDefault(new LinkedHashMap<>());
    }

    public void put(Trip trip) {
        OrderState state = source.orderState;
        state.trips.put(trip.id, trip);
        state.changes.onNext(new LinkedHashMap<>(state.trips));
        updates.onNext(trip);
        // Once its warning is announced, a cancelled trip is no longer among the driver's trips.
        if (new Conditions(24).test(trip) && state.trips.remove(trip.id) != null) {
            state.changes.onNext(new LinkedHashMap<>(state.trips));
        }
    }

    public Observable<Object> orderUpdates() {
        return updates;
    }
}
