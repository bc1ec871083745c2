package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The PIN screen; TopUpScreenFactory opens it disabled.
 */
public final class PinController extends BaseController {

    public boolean enabled = true;

    public PinController(ScreenHost host) {
        super(host);
    }
}
