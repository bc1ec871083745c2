package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The PIN screen; its input takes digits only while enabled.
 */
public final class PinController extends BaseController {

    public boolean enabled = true;

    public PinController(ScreenHost host) {
        super(host);
    }
}
