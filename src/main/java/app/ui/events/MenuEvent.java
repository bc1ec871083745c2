/*
 * Forwards the action and a payload named state to ActionEvent unchanged.
 */
package app.ui.events;

import base.ActionEvent;

public final class MenuEvent extends ActionEvent {
  public MenuEvent(Enum action, Object state) {
    super(action, state);
  }
}
