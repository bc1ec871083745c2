/*
 * A tab event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class TabEvent extends ActionEvent {

    public TabEvent(Enum action, Object state) {
        super(action, state);
    }
}
