package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up history.
 */
public final class HistoryController extends BaseController {

    public HistoryController(ScreenHost host) {
        super(host);
    }

    public HistoryController(ScreenHost host, Object query) {
        super(host);
    }
}
