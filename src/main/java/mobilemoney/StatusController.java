package mobilemoney;

import host.ScreenHost;

import app.accounts.PaymentAccount;

import ui.BaseController;

/** The MTN screen, where the driver confirms a mobile money account; gives back whether it is confirmed. */
public final class StatusController extends BaseController {

    public final PaymentAccount account;

    /** What the screen gives back when it closes. */
    public Object result;

    public StatusController(ScreenHost host, PaymentAccount account) {
        super(host);
        this.account = account;
    }
}
