/*
 * A list event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class ListEvent extends ActionEvent {

    public ListEvent(Enum action, Object state) {
        super(action, state);
    }
}
