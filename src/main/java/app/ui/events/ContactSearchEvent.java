/*
 * Final ActionEvent subclass; the raw Enum parameter accepts a constant of any enum type.
 */
package app.ui.events;

import base.ActionEvent;

public final class ContactSearchEvent extends ActionEvent {
  public ContactSearchEvent(Enum action, Object data) {
    super(action, data);
  }
}
