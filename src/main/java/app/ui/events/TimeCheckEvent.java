/*
 * Final ActionEvent subclass; its constructor only hands both arguments to super.
 */
package app.ui.events;

import base.ActionEvent;

public final class TimeCheckEvent extends ActionEvent {
  public TimeCheckEvent(Enum action, Object data) {
    super(action, data);
  }
}
