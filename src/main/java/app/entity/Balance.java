/*
 * Wraps a wallet amount; toString gives two decimals with a US point, so 5 prints as 5.00.
 */
package app.entity;

public final class Balance {

    public final double amount;

    public Balance(double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }
}
