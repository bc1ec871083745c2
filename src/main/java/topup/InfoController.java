/*
 * A controller on the host that keeps nothing beyond what its superclass holds.
 */
package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * Information on top-ups.
 */
public final class InfoController extends BaseController {

    public InfoController(ScreenHost host) {
        super(host);
    }
}
