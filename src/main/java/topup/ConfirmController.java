package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up confirmation, in TopUpScreenFactory's variants 2 (kind 3) and 1 (kind 6).
 */
public final class ConfirmController extends BaseController {

    public ConfirmController(ScreenHost host, int kind) {
        super(host);
    }
}
