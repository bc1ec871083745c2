/*
 * The states a top-up payment can have; a new payment starts as PROCESSING.
 */
package payments;

public enum PaymentState {
    PROCESSING,
    PROCESSING_3DS,
    PAID,
    UNPAID,
}
