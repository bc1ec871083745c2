/*
 * Forwards an action constant and an untyped payload to the ActionEvent constructor.
 */
package app.ui.events;

import base.ActionEvent;

public final class OrderSummaryEvent extends ActionEvent {
  public OrderSummaryEvent(Enum action, Object data) {
    super(action, data);
  }
}
