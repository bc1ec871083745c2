/*
 * Forwards an action constant and an untyped payload to ActionEvent, adding nothing else.
 */
package app.ui.events;

import base.ActionEvent;

public final class DriverMapEvent extends ActionEvent {
  public DriverMapEvent(Enum action, Object data) {
    super(action, data);
  }
}
