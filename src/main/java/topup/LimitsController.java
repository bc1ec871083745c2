package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up limits screen, in TopUpScreenFactory's variants 0 (kind 12) and 1 (kind 20).
 */
public final class LimitsController extends BaseController {

    public LimitsController(ScreenHost host, int kind) {
        super(host);
    }
}
