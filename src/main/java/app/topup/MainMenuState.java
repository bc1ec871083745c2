package app.topup;

import java.util.Optional;

/**
 * The main menu's state, and what its pages open for: the top-up methods to offer (empty while
 * the balance needs none), whether the side menu hint is on, the driver and the status.
 */
public final class MainMenuState {

    public final String methods;
    public final boolean hintEnabled;
    public final Optional user;
    public final Optional status;

    public MainMenuState(String methods, boolean hintEnabled, Optional user, Optional status) {
        this.methods = methods;
        this.hintEnabled = hintEnabled;
        this.user = user;
        this.status = status;
    }
}
