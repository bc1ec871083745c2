package topup;

import host.ScreenHost;

import ui.BaseController;

/** The screen of an order. */
public final class OrderController extends BaseController {

    /** What the screen gives back when it closes. */
    public Object result;

    public OrderController(ScreenHost host) {
        super(host);
    }
}
