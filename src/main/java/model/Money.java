/*
 * An amount in a currency; toString joins the two with a space, so 250 and EUR give "250 EUR".
 */
package model;

public final class Money {

    public final long amount;
    public final CurrencyCode currency;

    public Money(long amount, CurrencyCode currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return amount + " " + currency;
    }
}
