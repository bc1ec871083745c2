package topup;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

public final class SelectionController extends BaseController {

    public SelectionController(ScreenHost host, List items) {
        super(host);
    }
}
