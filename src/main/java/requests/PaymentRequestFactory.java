/*
 * Each get() builds a new Payment from the request's type, a card or the request's chosen method,
 * and the amount.
 */
package requests;

import cards.CardInfo;

import java.util.function.Supplier;

import model.Money;

import payments.Payment;
import payments.PaymentState;
import payments.TopUpRequest;

import usecase.TopUpUseCase;

/**
 * Makes the payment that the use case hands to the provider (kind 2: a new top-up).
 */
public final class PaymentRequestFactory implements Supplier {

    public final TopUpRequest request;
    public final CardInfo card;
    public final Money amount;

    public PaymentRequestFactory(TopUpUseCase useCase, TopUpRequest request, CardInfo card, Money amount, int kind) {
        this.request = request;
        this.card = card;
        this.amount = amount;
    }

    @Override
    public Object get() {
        // A given card wins; otherwise request.method is read at call time, so a method chosen
        // after construction is still used.
        return new Payment(request.topUpType, card != null ? card : request.method, amount, PaymentState.PROCESSING);
    }
}
