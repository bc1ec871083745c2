/*
 * Passes an action constant and an untyped payload straight through to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class LocationPermissionEvent extends ActionEvent {
  public LocationPermissionEvent(Enum action, Object data) {
    super(action, data);
  }
}
