/*
 * Final event type passing an action constant and untyped payload to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class SetTimeEvent extends ActionEvent {
  public SetTimeEvent(Enum action, Object data) {
    super(action, data);
  }
}
