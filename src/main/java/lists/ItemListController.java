/*
 * A BaseController on the given host that holds the list of items handed to it at construction.
 */
package lists;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

public final class ItemListController extends BaseController {

    public final List items;

    public ItemListController(ScreenHost host, List items) {
        super(host);
        this.items = items;
    }
}
