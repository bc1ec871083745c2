package usecase;

import analytics.EventTracker;

import cards.CardInfo;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 22 makes the picked card the one that top-ups use; kind 23 tracks a failed payment.
 */
public final class UseCaseAction implements Consumer {

    public final TopUpUseCase useCase;
    public final int kind;

    public UseCaseAction(TopUpUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        if (kind == 22) {
            useCase.component.cardsStore.select((CardInfo) o);
        } else {
            EventTracker.track("Wallet_TopupFailed");
        }
    }
}
