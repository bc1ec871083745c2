package app.mainscreen;

import app.topup.DriverMainPresenter;
import app.ui.events.DriverMapAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 9: asks the driver to lift the background restriction (true) or to let the app run
 * unrestricted (false).
 */
public final class MainFunctions implements Function<Object, Completable> {

    public final DriverMainPresenter presenter;

    public final int kind;

    public MainFunctions(DriverMainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object restricted) {
        return Completable.fromAction(() -> presenter.sendViewEvent(DriverMapAction.SHOW_BACKGROUND_RESTRICTION_RESOLVE, restricted));
    }
}
