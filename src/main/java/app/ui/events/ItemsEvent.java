/*
 * Final event type passing its Enum and Object arguments through to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class ItemsEvent extends ActionEvent {
  public ItemsEvent(Enum action, Object data) {
    super(action, data);
  }
}
