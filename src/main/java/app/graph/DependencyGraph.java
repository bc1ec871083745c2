package app.graph;

import android.content.SharedPreferences;

import app.interactors.TopUpInteractor;
import app.modules.DataModule;
import app.wallet.WalletStore;

import backend.DriverBackend;

import host.ScreenHost;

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
    }

    public TopUpInteractor topUpInteractor() {
        return topUpInteractor;
    }
}
