package flows;

import ui.BaseController;

/**
 * A flow over the driver's profiles, at the controller that shows now.
 */
public final class ProfileFlow {

    public final BaseController controller;

    public ProfileFlow(BaseController controller) {
        this.controller = controller;
    }
}
