/*
 * An ActionEvent for the menu footer that passes its action and state to the base class.
 */
package app.menu;

import base.ActionEvent;

public final class FooterEvent extends ActionEvent {

    public FooterEvent(Enum action, Object state) {
        super(action, state);
    }
}
