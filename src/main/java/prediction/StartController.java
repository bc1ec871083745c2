package prediction;

import host.ScreenHost;

import ui.BaseController;

/** The screen that a flow starts on. */
public final class StartController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public StartController(ScreenHost host) {
        super(host);
    }
}
