/*
 * The three ways a payment can be made: card, MTN or Fawry.
 */
package app.enums;

public enum PaymentType {
    BY_CARD,
    BY_MTN,
    BY_FAWRY,
}
