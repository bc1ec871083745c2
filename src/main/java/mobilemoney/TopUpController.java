/*
 * A controller for a top-up to a phone number with a chosen method; it holds both, and its result
 * field carries what it gives back when it closes.
 */
package mobilemoney;

import host.ScreenHost;

import model.PhoneNumber;

import payments.TopUpMethod;

import ui.BaseController;

public final class TopUpController extends BaseController {

    public final PhoneNumber phone;
    public final TopUpMethod method;

    /** What the screen gives back when it closes. */
    public Object result;

    public TopUpController(ScreenHost host, PhoneNumber phone, TopUpMethod method) {
        super(host);
        this.phone = phone;
        this.method = method;
    }
}
