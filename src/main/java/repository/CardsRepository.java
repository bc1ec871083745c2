/*
 * Wraps one CardsStore, the driver's stored cards, fixed at construction.
 */
package repository;

import storage.CardsStore;

public final class CardsRepository {

    public final CardsStore store;

    public CardsRepository(CardsStore store) {
        this.store = store;
    }
}
