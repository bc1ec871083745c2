/*
 * An action event of the amount screen that can also be passed wherever a UserAction is expected.
 */
package actions;

import base.ActionEvent;

import viewmodel.UserAction;

public final class TopUpAction extends ActionEvent implements UserAction {

    public TopUpAction(TopUpActionType type, Object payload) {
        super(type, payload);
    }
}
