/*
 * Final ActionEvent subclass whose constructor only delegates both arguments to super.
 */
package app.ui.events;

import base.ActionEvent;

public final class ProfileEditEvent extends ActionEvent {
  public ProfileEditEvent(Enum action, Object data) {
    super(action, data);
  }
}
