/*
 * A flatMap function that turns each state into an inner Observable, in the way the kind given at
 * construction picks.
 */
package app.jobstates;

import app.jobs.JobsController;
import app.providers.StatesProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 1 passes a state on while its provider still holds it; kind 0 passes it on once.
 */
public final class StateMappers implements Function<Object, ObservableSource<Object>> {

    public final JobsController.StateSource source;

    public final int kind;

    public StateMappers(JobsController.StateSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Object state) {
        switch (kind) {
            case 1:
                // take(1) reads the first state that the provider's states() emits per
                // subscription; a state equal to it passes, otherwise the inner stream completes
                // empty. E.g. 2 passes while the provider emits 2 first, but not while it emits 1.
                return ((StatesProvider) source.source.value).states().take(1).filter(state::equals);
            default:
                return Observable.just(state);
        }
    }
}
