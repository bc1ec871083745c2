/*
 * A settings event: an action enum and its state, held by ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class SettingsEvent extends ActionEvent {

    public SettingsEvent(Enum action, Object state) {
        super(action, state);
    }
}
