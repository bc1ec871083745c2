/*
 * Forwards an action constant and an untyped payload unchanged to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class WorkingRadiusEvent extends ActionEvent {
  public WorkingRadiusEvent(Enum action, Object data) {
    super(action, data);
  }
}
