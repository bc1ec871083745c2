/*
 * Final event type that only passes both constructor arguments on to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class PayoutEvent extends ActionEvent {
  public PayoutEvent(Enum action, Object data) {
    super(action, data);
  }
}
