package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up method screen, in TopUpScreenFactory's variants 0 (kind 2) and 1 (kind 18).
 */
public final class MethodController extends BaseController {

    public MethodController(ScreenHost host, int kind) {
        super(host);
    }
}
