/*
 * A filter event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class FilterEvent extends ActionEvent {

    public FilterEvent(Enum action, Object state) {
        super(action, state);
    }
}
