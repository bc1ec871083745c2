package topup;

import app.topup.ActionPresenter;

import host.ScreenHost;

import params.FlowParams;

/**
 * The balance screen: for a flow's params, or in a mode of the top-up screens.
 */
public final class BalanceController extends ActionPresenter {

    public final FlowParams params;

    public final int mode;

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
}
