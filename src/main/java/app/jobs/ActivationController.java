package app.jobs;

import app.model.DriverStatus;
import app.radar.RadarStateCallbacks;
import app.repository.OnlineRepository;
import app.repository.OnlineStateStore;

import interactors.DriverStatusInteractor;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collection;

import state.DriverStateResult;

/**
 * Something that is on or off. As the online switch it goes online and offline through the online
 * repository; behind the notifications badge it is on once the notifications were read, which
 * hides the badge.
 */
public final class ActivationController {

    public Runnable listener;

    public Object onlineRepository;

    public Object stateStore;

    public Object restrictions;

    public boolean active;

    public BehaviorSubject<Boolean> activeSubject = BehaviorSubject.createDefault(false);

    public ActivationController() {
    }

    public ActivationController(Collection channels, Runnable listener) {
        this.listener = listener;
    }

    public Maybe<Object> switchActivation(boolean online) {
        return ((OnlineRepository) onlineRepository).setOnline(online).map(status -> {
            active = status != DriverStatus.OFFLINE;
            ((OnlineStateStore) stateStore).state.onNext(status.name());
            activeSubject.onNext(active);
            return new DriverStateResult(null);
        }).onErrorReturn(DriverStateResult::new)
                // A refused switch shows the state from before it again and passes the error on.
                .flatMapMaybe(new RadarStateCallbacks(online, new DriverStatusInteractor(active, activeSubject)));
    }
}
