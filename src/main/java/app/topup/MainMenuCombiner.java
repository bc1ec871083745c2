package app.topup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function6;

import java.util.Optional;

/**
 * As a Function, the top-up methods to offer for whether the balance needs a top-up; as a
 * Function6, the menu's state of its six sources.
 */
public final class MainMenuCombiner implements Function, Function6 {

    public final MainMenuPresenter presenter;

    public MainMenuCombiner(MainMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object needsTopUp) {
        return Observable.just((Boolean) needsTopUp ? String.join(",", presenter.topUpInteractor.methods) : "");
    }

    @Override
    public Object apply(Object methods, Object flag, Object user, Object status, Object section, Object reload) {
        return new MainMenuState((String) methods, (Boolean) flag, (Optional) user, (Optional) status);
    }
}
