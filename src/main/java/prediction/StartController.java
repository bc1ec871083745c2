package prediction;

import host.ScreenHost;

import ui.BaseController;

/**
 * The start screen.
 */
public final class StartController extends BaseController {

    public StartController(ScreenHost host) {
        super(host);
    }
}
