/*
 * A StateReducer over the given container, adding nothing of its own.
 */
package app.reducers;

import app.state.StateContainer;
import app.state.StateReducer;

public final class MenuReducer extends StateReducer {

    public MenuReducer(StateContainer container) {
        super(container);
    }
}
