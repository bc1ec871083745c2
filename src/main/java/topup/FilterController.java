package topup;

import host.ScreenHost;

import ui.BaseController;

public final class FilterController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public FilterController(ScreenHost host) {
        super(host);
    }
}
