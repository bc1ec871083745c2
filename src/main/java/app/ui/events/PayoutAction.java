/*
 * Declares the five constants of PayoutAction; the enum carries no state of its own.
 */
package app.ui.events;

public enum PayoutAction {
  SET_EDIT_MODE,
  SHOW_USER_ACTION,
  SET_PAYOUT_REVIEW_STATUS,
  SHOW_PROGRESS,
  NOTIFY_APPROVAL_REQUIRED,
}
