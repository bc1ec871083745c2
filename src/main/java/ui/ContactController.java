/*
 * A screen on a ScreenHost that holds the reason for making contact and the contact details it was
 * given.
 */
package ui;

import host.ScreenHost;

import model.ContactDetails;

import ui.BaseController;

public final class ContactController extends BaseController {

    public final ContactReason reason;
    public final ContactDetails details;

    public ContactController(ScreenHost host, ContactReason reason, ContactDetails details) {
        super(host);
        this.reason = reason;
        this.details = details;
    }
}
