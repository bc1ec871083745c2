package topup;

import host.ScreenHost;

import params.FlowParams;

import ui.BaseController;

public final class NoteController extends BaseController {

    public NoteController(ScreenHost host, FlowParams params) {
        super(host);
    }
}
