/*
 * Final ActionEvent subclass whose constructor only delegates to super with both arguments.
 */
package app.ui.events;

import base.ActionEvent;

public final class LicenseEvent extends ActionEvent {
  public LicenseEvent(Enum action, Object data) {
    super(action, data);
  }
}
