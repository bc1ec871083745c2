package payments;

import domain.TopUpType;

import model.Money;

/** A top-up payment and the state the payment provider gave it. */
public final class Payment {

    public final TopUpType type;
    /** The card or other method that it pays with, if any. */
    public final Object method;
    public final Money amount;
    public final PaymentState state;

    public Payment(TopUpType type, Object method, Money amount, PaymentState state) {
        this.type = type;
        this.method = method;
        this.amount = amount;
        this.state = state;
    }
}
