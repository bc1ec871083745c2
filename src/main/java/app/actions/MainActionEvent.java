/*
 * An action event carrying a main-screen action type and its payload.
 */
package app.actions;

import base.ActionEvent;

public final class MainActionEvent extends ActionEvent {

    public MainActionEvent(MainActionType type, Object payload) {
        super(type, payload);
    }
}
