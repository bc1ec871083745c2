package app.accounts;

import app.enums.PaymentType;

/** A payment account of the driver's; equal accounts have the same id and type. */
public record PaymentAccount(String id, PaymentType type) {
}
