/*
 * Rx consumer that turns each emitted menu item into a MENU_ACTION screen action through the
 * presenter's typed function and hands it to the presenter.
 */
package app.callbacks;

import app.screens.ScreenPresenter;
import app.ui.events.MainAction;

import io.reactivex.rxjava3.functions.Consumer;

import mvp.ScreenAction;

/**
 * Kind 21: a menu item was chosen: the presenter handles its action.
 */
public final class PresenterCallbacks implements Consumer {

    public final ScreenPresenter presenter;
    public final int kind;

    public PresenterCallbacks(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object action) {
        switch (kind) {
            case 21:
                // The typed function's result is cast to ScreenAction, so a result of another type
                // throws ClassCastException here.
                presenter.handle((ScreenAction) presenter.typedFunction.apply(MainAction.MENU_ACTION, action));
                break;
            // Kinds other than 21 fail on every emission, not at construction.
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
