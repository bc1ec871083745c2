/*
 * A plain BaseController that adds nothing to its base.
 */
package ui;

import host.ScreenHost;

/**
 * The help screen.
 */
public final class HelpController extends BaseController {

    public HelpController(ScreenHost host) {
        super(host);
    }
}
