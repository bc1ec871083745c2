/*
 * A form event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class FormEvent extends ActionEvent {

    public FormEvent(Enum action, Object state) {
        super(action, state);
    }
}
