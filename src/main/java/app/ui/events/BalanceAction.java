/*
 * Declares the five constants of BalanceAction, with no fields, constructors or methods.
 */
package app.ui.events;

public enum BalanceAction {
  SET_CURRENCY,
  SHOW_BALANCE,
  SHOW_ERROR,
  ENABLE_CONFIRM,
  SHOW_PROGRESS,
}
