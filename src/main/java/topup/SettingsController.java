/*
 * A plain BaseController with no state or content beyond what its base gives.
 */
package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up settings screen.
 */
public final class SettingsController extends BaseController {

    public SettingsController(ScreenHost host) {
        super(host);
    }
}
