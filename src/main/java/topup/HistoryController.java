/*
 * Can be built with or without a query, which is kept unchanged for the screen.
 */
package topup;

import host.ScreenHost;

import ui.BaseController;

/**
 * The top-up history.
 */
public final class HistoryController extends BaseController {

    public final Object query;

    public HistoryController(ScreenHost host) {
        // Without a query the field stays null.
        this(host, null);
    }

    public HistoryController(ScreenHost host, Object query) {
        super(host);
        this.query = query;
    }
}
