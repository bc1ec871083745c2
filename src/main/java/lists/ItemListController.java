package lists;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

public final class ItemListController extends BaseController {

    public ItemListController(ScreenHost host, List items) {
        super(host);
    }
}
