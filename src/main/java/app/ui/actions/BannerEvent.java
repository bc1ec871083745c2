/*
 * A banner event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class BannerEvent extends ActionEvent {

    public BannerEvent(Enum action, Object state) {
        super(action, state);
    }
}
