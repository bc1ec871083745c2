package prediction;

import host.ScreenHost;

import app.accounts.PaymentAccount;

import ui.BaseController;

/** The Fawry screen, where the driver enters the reference of an account; gives back the reference. */
public final class InputController extends BaseController {

    public final PaymentAccount account;

    /** What the screen gives back when it closes. */
    public Object result;

    public InputController(ScreenHost host, PaymentAccount account) {
        super(host);
        this.account = account;
    }
}
