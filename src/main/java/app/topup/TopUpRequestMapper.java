package app.topup;

import app.cards.CardInfo;
import app.enums.TopUpMethod;
import app.payments.TopUpOptions;
import app.payments.TopUpRequest;

import di.PaymentsComponent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Puts what a step of the top-up flow got into the request and passes the request on: kind 1 the
 * loaded options, kind 3 the picked method; kind 2 passes it on, keeping a card that the card
 * screen added (in the backend and the cards store) as the card that the amount screen pays with.
 */
public final class TopUpRequestMapper implements Function {

    public final TopUpRequest request;
    public final int kind;

    public TopUpRequestMapper(TopUpRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        if (kind == 1) {
            request.options = (TopUpOptions) o;
        } else if (kind == 3) {
            request.method = (TopUpMethod) o;
        } else if (o instanceof CardInfo) {
            CardInfo card = (CardInfo) o;
            PaymentsComponent component = request.deps.paymentsComponent;
            component.backend.cards.put(card.id, card);
            component.cardsStore.put(card);
            component.cardsStore.select(card);
        }
        return request;
    }
}
