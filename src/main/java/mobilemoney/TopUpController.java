package mobilemoney;

import host.ScreenHost;

import ui.BaseController;

public final class TopUpController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public TopUpController(ScreenHost host) {
        super(host);
    }
}
