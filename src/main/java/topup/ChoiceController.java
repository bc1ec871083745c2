/*
 * A controller on the host that keeps the item list it was built with.
 */
package topup;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

public final class ChoiceController extends BaseController {

    public final List items;

    /**
     * The list itself is kept, not a copy.
     */
    public ChoiceController(ScreenHost host, List items) {
        super(host);
        this.items = items;
    }
}
