package topup;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

public final class ChoiceController extends BaseController {

    public ChoiceController(ScreenHost host, List items) {
        super(host);
    }
}
