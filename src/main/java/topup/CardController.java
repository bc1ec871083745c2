package topup;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

/** The card screen, where the driver adds a card; gives back the card. */
public final class CardController extends BaseController {

    public final boolean forTopUp;
    public List accounts;

    /** What the screen gives back when it closes. */
    public Object result;

    public CardController(ScreenHost host, boolean forTopUp) {
        super(host);
        this.forTopUp = forTopUp;
    }
}
