/*
 * A screen on a ScreenHost that carries only an enabled flag, fixed when it is built.
 */
package topup;

import host.ScreenHost;

import ui.BaseController;

public final class OptionsController extends BaseController {

    public final boolean enabled;

    public OptionsController(ScreenHost host, boolean enabled) {
        super(host);
        this.enabled = enabled;
    }
}
