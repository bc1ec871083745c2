package interactors;

import backend.DriverBackend;

import cards.CardInfo;

import io.reactivex.rxjava3.core.Single;

import model.Money;

import payments.TopUpRequest;

/**
 * Hands the entered amount to the backend as the wallet's top-up draft.
 */
public final class AmountSubmitter {

    public final DriverBackend backend;

    public AmountSubmitter(DriverBackend backend) {
        this.backend = backend;
    }

    public Single submit(TopUpRequest request, Money amount, CardInfo card) {
        return Single.fromCallable(() -> backend.saveDraft(request.topUpType, amount.amount));
    }
}
