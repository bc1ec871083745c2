/*
 * Forwards the action and a payload named state to ActionEvent unchanged.
 */
package app.ui.events;

import base.ActionEvent;

public final class ContactButtonEvent extends ActionEvent {
  public ContactButtonEvent(Enum action, Object state) {
    super(action, state);
  }
}
