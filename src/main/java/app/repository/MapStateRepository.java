package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * The map's day period, empty until the map has a style.
 */
public final class MapStateRepository {

    public final BehaviorSubject<Object> state = BehaviorSubject.createDefault(Optional.empty());
}
