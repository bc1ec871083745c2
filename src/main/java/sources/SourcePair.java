package sources;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.Optional;

/**
 * Two values that are shown together: the overview's primary and secondary stores, or the latest
 * value of each. As the overview's store it also holds the current selection.
 */
public final class SourcePair {

    public final Object primary;

    public final Object secondary;

    public final BehaviorSubject<Optional<Object>> selectionSubject = BehaviorSubject.createDefault(Optional.empty());

    public SourcePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SourcePair && Objects.equals(primary, ((SourcePair) o).primary)
                && Objects.equals(secondary, ((SourcePair) o).secondary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary);
    }
}
