/*
 * An Rx Consumer that writes each emitted value into a JobsController, picked by the kind fixed at
 * construction. Kind 1 stores the session id, 3 the jobs list, and 2 requests state 1; any other
 * kind takes the value as the app state.
 */
package app.jobs;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class JobsConsumers implements Consumer {

    public final JobsController controller;

    public final int kind;

    public JobsConsumers(JobsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                controller.sessionId = value;
                break;
            case 2:
                // A new order is accepted.
                controller.setAppState(1);
                break;
            case 3:
                controller.jobs = (List) value;
                break;
            default:
                // A null value or one that is not an Integer fails here.
                controller.appState = (Integer) value;
                break;
        }
    }
}
