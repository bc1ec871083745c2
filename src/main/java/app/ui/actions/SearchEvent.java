/*
 * A search event: an action enum and its state, held by ActionEvent.
 */
package app.ui.actions;

import base.ActionEvent;

public final class SearchEvent extends ActionEvent {

    public SearchEvent(Enum action, Object state) {
        super(action, state);
    }
}
