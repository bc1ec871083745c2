package app.functions;

import app.model.DriverSettings;
import app.topup.DriverMainPresenter;
import app.ui.events.DriverMapAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 27, the last check before going online: a balance under the minimum (credit not unlimited)
 * tells the driver and fails.
 */
public final class PresenterFunctions implements Function {

    public final DriverMainPresenter presenter;

    public final int kind;

    public PresenterFunctions(DriverMainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object controller) {
        DriverSettings settings = (DriverSettings) presenter.getModel().settings;
        if (!settings.creditUnlimited && presenter.getModel().balance.amount < settings.minBalance) {
            presenter.sendViewEvent(DriverMapAction.SHOW_NOT_ENOUGH_CREDIT);
            return Completable.error(new IllegalStateException("Not enough credit"));
        }
        return Completable.complete();
    }
}
