/*
 * Wraps one WalletStore, the wallet's minimum top-up limits, fixed once built.
 */
package repository;

import storage.WalletStore;

public final class WalletRepository {

    public final WalletStore store;

    public WalletRepository(WalletStore store) {
        this.store = store;
    }
}
