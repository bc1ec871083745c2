/*
 * A screen on a ScreenHost that keeps the FlowParams it was built with, for the flow it is part
 * of.
 */
package topup;

import host.ScreenHost;

import params.FlowParams;

import ui.BaseController;

public final class NoteController extends BaseController {

    public final FlowParams params;

    public NoteController(ScreenHost host, FlowParams params) {
        super(host);
        this.params = params;
    }
}
