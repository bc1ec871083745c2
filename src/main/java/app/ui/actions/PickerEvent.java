/*
 * A picker event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class PickerEvent extends ActionEvent {

    public PickerEvent(Enum action, Object state) {
        super(action, state);
    }
}
