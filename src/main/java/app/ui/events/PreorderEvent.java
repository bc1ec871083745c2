/*
 * Forwards any enum constant and an untyped payload to ActionEvent, adding nothing.
 */
package app.ui.events;

import base.ActionEvent;

public final class PreorderEvent extends ActionEvent {
  public PreorderEvent(Enum action, Object data) {
    super(action, data);
  }
}
