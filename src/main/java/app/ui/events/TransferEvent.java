/*
 * Passes its Enum and Object arguments through to ActionEvent without any checks.
 */
package app.ui.events;

import base.ActionEvent;

public final class TransferEvent extends ActionEvent {
  public TransferEvent(Enum action, Object data) {
    super(action, data);
  }
}
