package app.graph;

import android.content.SharedPreferences;

import app.enums.TopUpMethod;
import app.interactors.TopUpInteractor;
import app.modules.DataModule;
import app.wallet.WalletStore;

import backend.DriverBackend;

import host.ScreenHost;

import java.util.Optional;

/**
 * The objects of a session, made over the host and the backend.
 */
public final class DependencyGraph {

    public final ScreenModule screens;
    public final DataModule dataModule;
    private final TopUpInteractor topUpInteractor = new TopUpInteractor(new WalletStore());

    public DependencyGraph(ScreenHost host, SharedPreferences preferences, DriverBackend backend) {
        screens = new ScreenModule(host);
        dataModule = new DataModule(preferences, backend);
        load(backend);
    }

    /** The wallet's balance and the ways to top it up, as the backend has them now. */
    public void load(DriverBackend backend) {
        topUpInteractor.methods.clear();
        for (TopUpMethod method : backend.topUpMethods) {
            topUpInteractor.methods.add(method.name());
        }
        ((WalletStore) topUpInteractor.walletStore).subject.onNext(Optional.of(backend.balance));
    }

    public TopUpInteractor topUpInteractor() {
        return topUpInteractor;
    }
}
