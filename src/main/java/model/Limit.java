package model;

/** A top-up bound for one currency (ISO 4217 code). */
public final class Limit {

    public final String currency;
    public final long amount;

    public Limit(String currency, long amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
