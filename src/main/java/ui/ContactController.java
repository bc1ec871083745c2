package ui;

import host.ScreenHost;

import model.ContactDetails;

import ui.BaseController;

public final class ContactController extends BaseController {

    public ContactController(ScreenHost host, ContactReason reason, ContactDetails details) {
        super(host);
    }
}
