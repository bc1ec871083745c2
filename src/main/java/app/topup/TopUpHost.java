package app.topup;

import java.util.Optional;

/**
 * The main menu's state, and what its pages open for: the top-up methods to offer (empty while
 * the balance needs none), whether the side menu hint is on, the driver, the status and the
 * section that the arguments name.
 */
public final class TopUpHost {

    public final String methods;
    public final boolean hintEnabled;
    public final Optional user;
    public final Optional status;
    public final Optional section;

    public TopUpHost(String methods, boolean hintEnabled, Optional user, Optional status, Optional section) {
        this.methods = methods;
        this.hintEnabled = hintEnabled;
        this.user = user;
        this.status = status;
        this.section = section;
    }
}
