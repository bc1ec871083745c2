/*
 * A card event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class CardEvent extends ActionEvent {

    public CardEvent(Enum action, Object state) {
        super(action, state);
    }
}
