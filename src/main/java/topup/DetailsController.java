package topup;

import host.ScreenHost;

import ui.BaseController;

public final class DetailsController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public DetailsController(ScreenHost host) {
        super(host);
    }
}
