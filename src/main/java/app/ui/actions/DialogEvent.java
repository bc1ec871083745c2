/*
 * A dialog event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class DialogEvent extends ActionEvent {

    public DialogEvent(Enum action, Object state) {
        super(action, state);
    }
}
