package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The PIN screen; ScreenFactory2 opens it disabled.
 */
public final class PinController extends BaseController {

    public boolean enabled = true;

    public PinController(ScreenHost host) {
        super(host);
    }
}
