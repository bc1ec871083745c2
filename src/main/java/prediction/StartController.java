package prediction;

import host.ScreenHost;

import ui.BaseController;

public final class StartController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public StartController(ScreenHost host) {
        super(host);
    }
}
