/*
 * Keeps map state in a BehaviorSubject that starts as an empty Optional.
 */
package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

public final class MapStateRepository {

    public final BehaviorSubject<Object> state = BehaviorSubject.createDefault(Optional.empty());
}
