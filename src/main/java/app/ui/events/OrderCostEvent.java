/*
 * Delegates its Enum and Object arguments to ActionEvent without any checks or conversion.
 */
package app.ui.events;

import base.ActionEvent;

public final class OrderCostEvent extends ActionEvent {
  public OrderCostEvent(Enum action, Object data) {
    super(action, data);
  }
}
