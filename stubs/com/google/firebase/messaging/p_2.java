// Stand-in for an obfuscated messaging-library class that the app uses as its driver status
// holder (main screen) and as the source of the top-up limits (amount screen).
package com.google.firebase.messaging;

import app.repository.DriverStatusRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class p_2 {

    // Driver status holder (main screen).

    /** a: drivers control is on; d: the server is switching it. */
    public BehaviorSubject<Boolean> a;
    public BehaviorSubject<Boolean> d;
    /** b: the DriverStatusRepository; c: the WorkRepository. */
    public Object b;
    public Object c;

    /** Switches drivers control on the server through the status repository. */
    public Completable t(boolean on) {
        return Completable.defer(() -> {
            d.onNext(true);
            a.onNext(on);
            return ((DriverStatusRepository) b).setDriversControl(on).doFinally(() -> d.onNext(false));
        });
    }

    // Top-up limits source (amount screen).

    /** The greatest top-up by currency, as the backend pushes it. */
    public final BehaviorSubject<java.util.Collection<model.Limit>> maxLimits =
            BehaviorSubject.createDefault(new java.util.ArrayList<>());

    public io.reactivex.rxjava3.core.Observable h() {
        return maxLimits;
    }
}
