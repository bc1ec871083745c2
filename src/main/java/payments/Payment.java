package payments;

import cards.CardInfo;

import domain.TopUpType;

import model.Money;

/** A top-up payment and the state the payment provider gave it. */
public final class Payment {

    public final TopUpType type;
    public final CardInfo card;
    public final Money amount;
    public final PaymentState state;

    public Payment(TopUpType type, CardInfo card, Money amount, PaymentState state) {
        this.type = type;
        this.card = card;
        this.amount = amount;
        this.state = state;
    }
}
