package app.filters;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/** Kind 1 lets only known states (0 to 2) through; kind 2 gives the state as an Integer. */
public final class StateFilters implements Function, Predicate {

    public final int kind;

    public StateFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return ((Number) state).intValue();
    }

    @Override
    public boolean test(Object state) {
        int value = ((Number) state).intValue();
        return value >= 0 && value <= 2;
    }
}
