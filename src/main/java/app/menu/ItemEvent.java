/*
 * An ActionEvent for a menu item that passes its action and state to the base class.
 */
package app.menu;

import base.ActionEvent;

public final class ItemEvent extends ActionEvent {

    public ItemEvent(Enum action, Object state) {
        super(action, state);
    }
}
