package app.enums;

/**
 * The ways to top up the wallet. TopUpMethodMapper opens the amount screen by ordinal for 1, 5, 9
 * and 10 (card, MTN, Fawry, M-Pesa), whose names are also the amount screen's TopUpType; the
 * others fail there.
 */
public enum TopUpMethod {
    BY_TERMINAL,
    BY_CARD,
    BY_STRIPE_APPLE_PAY,
    BY_NATIVE_APPLE_PAY,
    BY_PIX,
    BY_MTN,
    BY_GOPAY,
    BY_DANA_E_WALLET,
    BY_ZAIN_CASH,
    BY_FAWRY,
    BY_MPESA,
}
