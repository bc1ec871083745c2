package interactors;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Whether the driver is online, as a field and as the subject that the online switch follows. */
public final class DriverStatusInteractor {

    public Boolean online;

    public final BehaviorSubject<Boolean> onlineSubject;

    public DriverStatusInteractor(boolean online, BehaviorSubject<Boolean> onlineSubject) {
        this.online = online;
        this.onlineSubject = onlineSubject;
    }
}
