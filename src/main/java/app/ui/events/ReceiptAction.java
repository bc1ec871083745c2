/*
 * Declares four constants for ReceiptAction, with no fields, constructors or methods.
 */
package app.ui.events;

public enum ReceiptAction {
  CHANGE_COST,
  SET_TOTAL,
  RECEIPT,
  PAID,
}
