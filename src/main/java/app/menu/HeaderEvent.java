/*
 * An ActionEvent for the menu header that passes its action and state to the base class.
 */
package app.menu;

import base.ActionEvent;

public final class HeaderEvent extends ActionEvent {

    public HeaderEvent(Enum action, Object state) {
        super(action, state);
    }
}
