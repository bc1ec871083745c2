package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The receipt of a top-up.
 */
public final class ReceiptController extends BaseController {

    public ReceiptController(ScreenHost host) {
        super(host);
    }
}
