/*
 * Each kind writes one result into the amount presenter: the amount bounds, the card to pay with,
 * an analytics event, an error command, the final payment, or a picked method. The default branch
 * shares the method write. Through provider, it also picks the repository that remembers the
 * method, using the same kind number, so one number decides both branches.
 */
package callbacks;

import analytics.EventTracker;

import app.enums.CardStatus;

import app.topup.TopUpAmountPresenter;

import cards.CardInfo;

import commands.ViewCommand;

import interactors.RepositoryInteractor;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import model.Money;

import repository.MethodRepository;

import storage.CardsStore;

/**
 * Ends of the amount screen's streams, picked by kind.
 */
public final class TopUpConsumer implements Consumer {

    public final TopUpAmountPresenter presenter;
    public final int kind;

    public TopUpConsumer(TopUpAmountPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        TopUpAmountPresenter p = presenter;
        switch (kind) {
            case 2:
                // Stored as given; nothing here checks that the minimum stays at or below the
                // maximum.
                p.minAmount = (Money) o;
                return;
            case 3:
                p.maxAmount = (Money) o;
                return;
            case 4: {
                // The chosen card if it is still stored, else the first that is not pending.
                CardsStore store = ((repository.CardsRepository) p.cardsProvider.repository).store;
                Collection<CardInfo> cards = (Collection<CardInfo>) o;
                // contains compares by identity, since CardInfo does not override equals, so the
                // selected card must be the same object as the one in the list. For example, if
                // the selected card is absent and the list is [A pending, B accepted], the result
                // is B; a list that is empty or all pending gives null.
                p.cardInfo = cards.contains(store.selected) ? store.selected
                        : cards.stream().filter(c -> c.status != CardStatus.ACCEPTED_PENDING).findFirst().orElse(null);
                // Runs after every change, including one to null, so the button tracks the current
                // card.
                p.updateContinueButton();
                return;
            }
            case 6:
                EventTracker.track("Wallet_TopupAmountEntered");
                return;
            case 11:
            case 13:
            case 16:
                // Three kinds share the no-methods error, with the incoming value as its payload.
                p.sendCommandWithValue(ViewCommand.SHOW_ERROR_NO_METHODS, o);
                return;
            case 15:
                // The payment becomes the screen's result.
                p.state.value = o;
                // The state is set before close, so the result is in place when the screen ends.
                p.close();
                return;
            default:
                // The method that the screen pays with, remembered for its type.
                p.request.method = o;
                ((MethodRepository) provider(p).repository).selected = o;
        }
    }

    /**
     * Kinds not listed here, such as 0, 1 and 14, all map to the MTN M-Pesa provider.
     */
    private RepositoryInteractor provider(TopUpAmountPresenter p) {
        switch (kind) {
            case 5:
                return p.applePayProvider;
            case 7:
                return p.goPayProvider;
            case 8:
                return p.danaProvider;
            case 9:
                return p.zainCashProvider;
            case 10:
            case 18:
                return p.pixProvider;
            case 12:
            case 17:
                return p.fawryProvider;
            default:
                return p.mtnMpesaProvider;
        }
    }
}
