package app.jobs;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A new session starts the controller at state 0; a state passes on only when it differs.
 */
public final class JobsFunctions implements Function, Predicate {

    public final JobsController controller;

    public JobsFunctions(JobsController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object sessionId) {
        if (!sessionId.equals(controller.sessionId)) {
            controller.appState = 0;
        }
        return sessionId;
    }

    @Override
    public boolean test(Object state) {
        return (Integer) state != controller.appState;
    }
}
