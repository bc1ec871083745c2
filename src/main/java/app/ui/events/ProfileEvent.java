/*
 * Passes an action constant and an untyped payload straight through to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class ProfileEvent extends ActionEvent {
  public ProfileEvent(Enum action, Object data) {
    super(action, data);
  }
}
