/*
 * A sheet event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class SheetEvent extends ActionEvent {

    public SheetEvent(Enum action, Object state) {
        super(action, state);
    }
}
