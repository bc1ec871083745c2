package support;

import host.ScreenHost;

import ui.BaseController;

public final class SupportController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public SupportController(ScreenHost host) {
        super(host);
    }
}
