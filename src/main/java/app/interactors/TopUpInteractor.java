package app.interactors;

import app.wallet.WalletStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet and the ways to top it up that the driver has.
 */
public final class TopUpInteractor {

    public final Object walletStore;
    public final List<String> methods = new ArrayList<>();

    public TopUpInteractor(WalletStore walletStore) {
        this.walletStore = walletStore;
    }
}
