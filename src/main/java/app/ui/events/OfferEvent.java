/*
 * Forwards actionType and the payload parameter named action to ActionEvent, in that order.
 */
package app.ui.events;

import base.ActionEvent;

public final class OfferEvent extends ActionEvent {
  public OfferEvent(Enum actionType, Object action) {
    super(actionType, action);
  }
}
