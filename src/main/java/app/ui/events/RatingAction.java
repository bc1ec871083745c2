/*
 * Declares the three constants of RatingAction; the enum holds no state of its own.
 */
package app.ui.events;

public enum RatingAction {
  SHOW_ORDER_PAYMENT_STATUS,
  SET_RATING,
  SHOW_DETAILS,
}
