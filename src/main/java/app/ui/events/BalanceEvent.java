/*
 * Final event type that forwards any enum constant and an untyped payload to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class BalanceEvent extends ActionEvent {
  public BalanceEvent(Enum action, Object data) {
    super(action, data);
  }
}
