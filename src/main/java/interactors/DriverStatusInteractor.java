package interactors;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Whether the driver is online, as a field and as a subject that observers follow. */
public final class DriverStatusInteractor {

    public Boolean online;

    public final BehaviorSubject<Boolean> onlineSubject;

    public DriverStatusInteractor(boolean online) {
        this.online = online;
        this.onlineSubject = BehaviorSubject.createDefault(online);
    }
}
