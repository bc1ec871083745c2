/*
 * A controller on the host that keeps a flow's params and a flag, both fixed once built.
 */
package topup;

import host.ScreenHost;

import params.FlowParams;

import ui.BaseController;

public final class EditController extends BaseController {

    public final FlowParams params;
    public final boolean flag;

    public EditController(ScreenHost host, FlowParams params, boolean flag) {
        super(host);
        this.params = params;
        this.flag = flag;
    }
}
