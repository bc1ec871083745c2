/*
 * Pairs an Option with a double amount; the amount is primitive, so it can never be null.
 */
package app.ui.events;

import model.Option;

public final class PriceOption {
    public final Option option;
    public final double amount;

    public PriceOption(Option option, double amount) {
        this.option = option;
        this.amount = amount;
    }
}
