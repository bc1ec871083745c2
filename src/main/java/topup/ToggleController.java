/*
 * A screen on a ScreenHost whose only state is the enabled flag it is built with.
 */
package topup;

import host.ScreenHost;

import ui.BaseController;

public final class ToggleController extends BaseController {

    public final boolean enabled;

    public ToggleController(ScreenHost host, boolean enabled) {
        super(host);
        this.enabled = enabled;
    }
}
