package topup;

import app.navigation.Navigator;
import app.topup.ActionPresenter;

import host.ScreenHost;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import params.FlowParams;

/**
 * The balance screen: for a flow's params, or in a mode of the top-up screens. In mode 2
 * (TopUpScreenFactory kind 16) each of its store's updates hands it the navigator it opens screens
 * with.
 */
public final class BalanceController extends ActionPresenter {

    public final FlowParams params;

    public final int mode;

    public final Store store = new Store();

    public Navigator navigator;

    public BalanceController(ScreenHost host, FlowParams params) {
        super(host);
        this.params = params;
        this.mode = 0;
    }

    public BalanceController(ScreenHost host, int mode) {
        super(host);
        this.params = null;
        this.mode = mode;
    }

    public Store store() {
        return store;
    }

    /** The balance updates that the screen follows. */
    public static final class Store {

        public final BehaviorSubject<Object> updatesSubject = BehaviorSubject.create();
    }
}
