package topup;

import app.navigation.Navigator;

import io.reactivex.rxjava3.functions.Consumer;

import ui.BaseController;

/**
 * Hands each value of a subscription to its controller: kind 7 the overview's state, kind 6 the
 * navigator that the balance screen opens its screens with.
 */
public final class ControllerConsumer implements Consumer<Object> {

    public final BaseController owner;

    public final int kind;

    public ControllerConsumer(BaseController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((BalanceController) owner).navigator = (Navigator) value;
                break;
            default:
                ((OverviewController) owner).state = value;
        }
    }
}
