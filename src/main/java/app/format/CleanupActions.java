package app.format;

import app.topup.DriverMainPresenter;
import app.ui.events.DriverMapAction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;

/** Kind 23 drops a sync's subscriptions once it ends; kind 24 lets the online switch be used again. */
public final class CleanupActions implements Action {

    public final Object owner;

    public final int kind;

    public CleanupActions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((CompositeDisposable) owner).clear();
                break;
            default:
                ((DriverMainPresenter) owner).setViewState(DriverMapAction.SET_DRIVER_ONLINE_STATE_ENABLED, true);
                break;
        }
    }
}
