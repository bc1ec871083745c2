/*
 * Declares seven constants of PaymentMethod, with no fields, constructors or methods.
 */
package app.ui.events;

public enum PaymentMethod {
  CARD_PAYMENT,
  CARD_WAIT_FOR_PAYMENT,
  MANUAL_PAYMENT,
  COMPANY_PAYMENT,
  PAID_WITH_CARD,
  TERMINAL_PAYMENT,
  WALLET_PAYMENT,
}
