/*
 * Defers a task until it is asked for: each call to get applies the stored function to the stored
 * controller anew and returns the result as the CompletableSource.
 */
package app.tasks;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/** The check that task makes of the controller before it switches. */
public final class ActivationTasks implements Supplier<CompletableSource> {

    public final int kind;

    public final Object controller;

    public final Function task;

    public ActivationTasks(int kind, Object controller, Function task) {
        this.kind = kind;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public CompletableSource get() throws Throwable {
        // Anything task throws propagates out of get, and a result that is not a CompletableSource
        // fails the cast with ClassCastException.
        return (CompletableSource) task.apply(controller);
    }
}
