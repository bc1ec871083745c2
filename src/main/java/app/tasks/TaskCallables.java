package app.tasks;

import app.payments.TopUpRequest;
import app.services.TopUpService;

import java.util.concurrent.Callable;

/**
 * Work run for a Maybe; kind 14 loads the request's top-up options.
 */
public final class TaskCallables implements Callable {

    public final Object service;
    public final Object argument;

    public TaskCallables(int kind, Object service, Object argument) {
        this.service = service;
        this.argument = argument;
    }

    @Override
    public Object call() {
        return ((TopUpService) service).loadOptions((TopUpRequest) argument);
    }
}
