package app.enums;

/** The types of payment account. */
public enum PaymentType {
    BY_CARD,
    BY_MTN,
    BY_FAWRY,
}
