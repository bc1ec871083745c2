package combiners;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Optional;

import sources.SourcePair;

/**
 * Pairs the latest primary and secondary values of the owner's stores, as an Optional so that the
 * pipeline can start empty. Both kinds (1 for the primary's text, 0 for its value) pair alike.
 */
public final class SourceCombiner implements BiFunction<Object, Object, Object> {

    public SourceCombiner(SourcePair owner, int kind) {
    }

    @Override
    public Object apply(Object primary, Object secondary) {
        return Optional.of(new SourcePair(primary, secondary));
    }
}
