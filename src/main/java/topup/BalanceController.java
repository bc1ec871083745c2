package topup;

import app.navigation.Navigator;

import host.ScreenHost;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import ui.BaseController;

/**
 * The balance screen. Its store's updates reach it, through ScreenFactory2 kind 16, as the
 * navigator that it opens its screens with.
 */
public final class BalanceController extends BaseController {

    public final int kind;

    public final Store store = new Store();

    public Navigator navigator;

    public BalanceController(ScreenHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    public Store store() {
        return store;
    }

    /** The balance updates that the screen follows. */
    public static final class Store {

        public final BehaviorSubject<Object> updatesSubject = BehaviorSubject.create();
    }
}
