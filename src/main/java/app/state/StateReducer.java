package app.state;

/**
 * Makes each new state of a screen the current one of its container.
 */
public abstract class StateReducer {

    public final StateContainer container;

    protected StateReducer(StateContainer container) {
        this.container = container;
    }

    public void reduce(Object state) {
        container.states.onNext(state);
    }
}
