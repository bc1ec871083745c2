/*
 * Declares eight constants for OrderCostAction; the enum holds no state beyond identity.
 */
package app.ui.events;

public enum OrderCostAction {
  SHOW_ORDER_COST,
  SHOW_UNPAID_COST,
  SHOW_DRIVER_FEE,
  SHOW_CUSTOMER_FEE,
  SHOW_ORDER_DATA,
  SHOW_SHORT_DETAILS,
  SHOW_EXTENDED_DETAILS,
  SHOW_ROUTE,
}
