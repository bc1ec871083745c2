/*
 * A plain controller on the screen host that only keeps the flow parameters it was opened with.
 */
package ads;

import host.ScreenHost;

import params.FlowParams;

import ui.BaseController;

public final class AdDetailsController extends BaseController {

    public final FlowParams params;

    public AdDetailsController(ScreenHost host, FlowParams params) {
        super(host);
        this.params = params;
    }
}
