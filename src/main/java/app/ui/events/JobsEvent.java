/*
 * Forwards any enum constant and an untyped payload to the ActionEvent constructor.
 */
package app.ui.events;

import base.ActionEvent;

public final class JobsEvent extends ActionEvent {
  public JobsEvent(Enum action, Object data) {
    super(action, data);
  }
}
