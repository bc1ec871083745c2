/*
 * Holds the driver's session as read from the backend and publishes it to listeners. The
 * constructor calls load once, and load can be called again to refresh. Each load copies the
 * backend's active flag and SOS numbers into a new Session, stores it in the shared State, and
 * emits it on the updates subject. An inactive session is also emitted on the expired subject. The
 * three accessor methods hand out the subjects as plain observables.
 */
package app.driver;

import backend.DriverBackend;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's session on the backend: whether it is active and the SOS numbers that it gives.
 */
public final class SessionRepository {

    public final DriverBackend backend;

    public final Store store = new Store();

    public final PublishSubject<Object> expired = PublishSubject.create();

    public final PublishSubject<Object> loggedOut = PublishSubject.create();

    public SessionRepository(DriverBackend backend) {
        this.backend = backend;
        // The expired subject does not replay, so an inactive session found here reaches no
        // expiredEvents subscriber.
        load();
    }

    public static final class Store {

        public final State state = new State();
    }

    public static final class State {

        public Session session;

        /**
         * A BehaviorSubject replays the latest session to each new subscriber.
         */
        public final BehaviorSubject<Object> updates = BehaviorSubject.create();
    }

    public static final class Session {

        public final String id;

        public final boolean active;

        public final List<String> sosNumbers;

        Session(String id, boolean active, List<String> sosNumbers) {
            this.id = id;
            this.active = active;
            this.sosNumbers = sosNumbers;
        }

        public boolean isActive() {
            return active;
        }
    }

    /** Reads the session from the backend; an inactive one counts as expired. */
    public void load() {
        Session session;
        // Locking on the backend reads the flag and the list together, and the ArrayList copy
        // keeps later backend changes out of this session.
        synchronized (backend) {
            session = new Session("driver", backend.sessionActive, new ArrayList<>(backend.sosNumbers));
        }
        // The session is stored before it is emitted, so a subscriber that reads
        // store.state.session sees the new value.
        store.state.session = session;
        store.state.updates.onNext(session);
        if (!session.active) {
            expired.onNext(session);
        }
    }

    public Observable<Object> sessionChanges() {
        return store.state.updates;
    }

    public Observable<Object> expiredEvents() {
        return expired;
    }

    public Observable<Object> loggedOutEvents() {
        return loggedOut;
    }
}
