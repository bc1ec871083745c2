/*
 * An action event carrying a channel-list command and its payload.
 */
package actions;

import base.ActionEvent;

public final class ChannelsCommandEvent extends ActionEvent {

    public ChannelsCommandEvent(ChannelsCommand command, Object payload) {
        super(command, payload);
    }
}
