/*
 * A toolbar event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class ToolbarEvent extends ActionEvent {

    public ToolbarEvent(Enum action, Object state) {
        super(action, state);
    }
}
