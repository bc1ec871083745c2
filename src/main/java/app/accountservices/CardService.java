/*
 * Keeps the CardsStore it is given, for callers to reach through store.
 */
package app.accountservices;

import storage.CardsStore;

public final class CardService {

    public final CardsStore store;

    public CardService(CardsStore store) {
        this.store = store;
    }
}
