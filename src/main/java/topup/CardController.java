package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The card screen of a top-up.
 */
public final class CardController extends BaseController {

    public final boolean sheet;

    public CardController(ScreenHost host, boolean sheet) {
        super(host);
        this.sheet = sheet;
    }
}
