package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up amount screen; TopUpScreenFactory opens it as root (kind 1) and inside a flow (kind 22).
 */
public final class AmountController extends BaseController {

    public AmountController(ScreenHost host, boolean root) {
        super(host);
    }
}
