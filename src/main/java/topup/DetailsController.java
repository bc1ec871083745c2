package topup;

import host.ScreenHost;

import params.FlowParams;

import ui.BaseController;

public final class DetailsController extends BaseController {

    public final FlowParams params;

    /** What the screen gives back when it closes. */
    public Object result;

    public DetailsController(ScreenHost host, FlowParams params) {
        super(host);
        this.params = params;
    }
}
