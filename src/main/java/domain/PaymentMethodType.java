/*
 * The kinds of payment method; ApplePayMapper takes one as an argument.
 */
package domain;

public enum PaymentMethodType {
    BY_CARD,
    BY_STRIPE_APPLE_PAY,
    BY_NATIVE_APPLE_PAY,
    BY_PIX,
    BY_MTN,
    BY_MPESA,
    BY_FAWRY,
    BY_GOPAY,
    BY_DANA_E_WALLET,
    BY_ZAIN_CASH,
}
