/*
 * Declares the three constants of ContactButtonAction, with no fields or methods.
 */
package app.ui.events;

public enum ContactButtonAction {
  SET_ACTIVE,
  SHOW_CONTACT_BUTTON,
  SHOW_PROGRESS,
}
