/*
 * Declares the six constants of TransferAction, with no fields, constructors or methods.
 */
package app.ui.events;

public enum TransferAction {
  SHOW_PROGRESS,
  SET_CURRENCY,
  SET_RECIPIENT_INFO,
  ENABLE_SEND,
  SHOW_SUCCESS_STATUS,
  SHOW_ERROR_STATUS,
}
