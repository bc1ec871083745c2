/*
 * A main menu event: an action enum and its payload, held by ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class MainEvent extends ActionEvent {

    public MainEvent(Enum action, Object state) {
        super(action, state);
    }
}
