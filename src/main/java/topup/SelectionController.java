/*
 * A screen on a ScreenHost that holds the list of items it was given, as the same list object.
 */
package topup;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

public final class SelectionController extends BaseController {

    public final List items;

    public SelectionController(ScreenHost host, List items) {
        super(host);
        this.items = items;
    }
}
