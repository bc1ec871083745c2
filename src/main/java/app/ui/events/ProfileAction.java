/*
 * Declares six constants for ProfileAction, with no fields, constructors or methods.
 */
package app.ui.events;

public enum ProfileAction {
  SHOW_COMPANY_NAME,
  SHOW_PROFILE_ITEMS,
  REQUEST_CONFIRM_LOGOUT,
  SHOW_PROGRESS,
  REQUEST_DELETE_PROFILE_CONFIRMATION,
  SHOW_DELETE_PROFILE_FAILURE,
}
