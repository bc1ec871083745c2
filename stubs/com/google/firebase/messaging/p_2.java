// Stand-in for an obfuscated messaging-library class that the app uses as its driver status
// holder (main screen) and as the source of the top-up limits (amount screen).
package com.google.firebase.messaging;

public final class p_2 {

    // Driver status holder (main screen).

    // Top-up limits source (amount screen).

    /** The greatest top-up by currency, as the backend pushes it. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Collection<model.Limit>> maxLimits =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(new java.util.ArrayList<>());

    public io.reactivex.rxjava3.core.Observable h() {
        return maxLimits;
    }
}
