package feedback;

import host.ScreenHost;

import ui.BaseController;

public final class FeedbackController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public FeedbackController(ScreenHost host) {
        super(host);
    }
}
