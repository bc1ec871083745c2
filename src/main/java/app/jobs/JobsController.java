/*
 * Shared state for the driver's jobs flow, read and written by JobsConsumers, JobsFunctions and
 * StateMappers: the current app state, the session id, the jobs list and a CompositeDisposable for
 * subscriptions. setAppState pushes a value into the StatesProvider that stateSource wraps, and
 * appState changes once a consumer writes the delivered value back.
 */
package app.jobs;

import app.common.Wrapper;
import app.providers.StatesProvider;
import app.topup.DriverMainPresenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * The driver's app state (2 is ON_THE_WAY), the session it belongs to and the driver's jobs.
 * setAppState asks for a state; the presenter's streams apply it.
 */
public final class JobsController {

    public final DriverMainPresenter presenter;

    /**
     * One StatesProvider per controller, which setAppState and StateMappers both reach through
     * this wrapper.
     */
    public final StateSource stateSource = new StateSource();

    public final ErrorHandler errorHandler;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public int appState;

    public Object sessionId;

    public List jobs;

    public JobsController(DriverMainPresenter presenter) {
        this.presenter = presenter;
        this.errorHandler = new ErrorHandler(presenter);
    }

    public static final class StateSource {

        public final Wrapper source = new Wrapper(new StatesProvider());
    }

    public static final class ErrorHandler {

        public final DriverMainPresenter presenter;

        ErrorHandler(DriverMainPresenter presenter) {
            this.presenter = presenter;
        }

        public void handle(Throwable error) {
            // Only the message is logged; the throwable itself is not passed on.
            presenter.logger.error(error.getMessage());
        }
    }

    public void setAppState(int state) {
        ((StatesProvider) stateSource.source.value).subject.onNext(state);
    }
}
