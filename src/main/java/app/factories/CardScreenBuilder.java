package app.factories;

import java.util.List;
import java.util.function.Supplier;

import topup.CardController;

/** Builds the card screen for the accounts a new card may belong to (kind 1: for a top-up). */
public final class CardScreenBuilder implements Supplier {

    public final ScreenFactory factory;
    public final List accounts;
    public final int kind;

    public CardScreenBuilder(ScreenFactory factory, List accounts, int kind) {
        this.factory = factory;
        this.accounts = accounts;
        this.kind = kind;
    }

    @Override
    public Object get() {
        CardController card = new CardController(factory.host, kind == 1);
        card.accounts = accounts;
        return card;
    }
}
