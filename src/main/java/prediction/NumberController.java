/*
 * A controller on the host that keeps two phone numbers, the account's and a contact's, fixed once
 * built.
 */
package prediction;

import host.ScreenHost;

import model.PhoneNumber;

import ui.BaseController;

public final class NumberController extends BaseController {

    /**
     * Neither number is checked for null.
     */
    public final PhoneNumber accountPhone;
    public final PhoneNumber contactPhone;

    public NumberController(ScreenHost host, PhoneNumber accountPhone, PhoneNumber contactPhone) {
        super(host);
        this.accountPhone = accountPhone;
        this.contactPhone = contactPhone;
    }
}
