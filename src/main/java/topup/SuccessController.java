package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * Shown when a top-up has gone through.
 */
public final class SuccessController extends BaseController {

    public SuccessController(ScreenHost host) {
        super(host);
    }
}
