/*
 * Forwards its Enum and Object arguments unchanged to the ActionEvent constructor.
 */
package app.ui.events;

import base.ActionEvent;

public final class RatingEvent extends ActionEvent {
  public RatingEvent(Enum action, Object data) {
    super(action, data);
  }
}
