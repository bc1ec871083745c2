package topup;

import host.ScreenHost;

import ui.BaseController;

public final class OrderController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public OrderController(ScreenHost host) {
        super(host);
    }
}
