/*
 * Passes its Enum and Object arguments straight to the ActionEvent constructor, adding nothing.
 */
package app.ui.events;

import base.ActionEvent;

public final class ChannelsEvent extends ActionEvent {
  public ChannelsEvent(Enum action, Object data) {
    super(action, data);
  }
}
