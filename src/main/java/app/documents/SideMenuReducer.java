/*
 * A state reducer over the given container with no behavior beyond StateReducer's.
 */
package app.documents;

import app.state.StateContainer;
import app.state.StateReducer;

public final class SideMenuReducer extends StateReducer {

    public SideMenuReducer(StateContainer container, int kind) {
        super(container);
    }
}
