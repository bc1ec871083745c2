package params;

import account.Contact;
import account.ValueHolder;

/**
 * What the screens of a flow start from: the driver's account and what is selected, if anything.
 */
public final class FlowParams {

    private final Contact account;

    public final ValueHolder selection;

    public FlowParams(Contact account, ValueHolder selection) {
        this.account = account;
        this.selection = selection;
    }

    public Contact account() {
        return account;
    }
}
