package prediction;

import host.ScreenHost;

import ui.BaseController;

public final class ResultController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public ResultController(ScreenHost host) {
        super(host);
    }
}
