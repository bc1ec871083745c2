/*
 * Forwards any enum constant and an untyped payload to the ActionEvent constructor.
 */
package app.ui.events;

import base.ActionEvent;

public final class SubscriptionEvent extends ActionEvent {
  public SubscriptionEvent(Enum action, Object data) {
    super(action, data);
  }
}
