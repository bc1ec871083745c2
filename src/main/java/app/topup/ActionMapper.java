/*
 * An RxJava Function whose branch is fixed by kind. Kind 0 ignores its input and returns the
 * owning ActionPresenter's session navigator. Every other kind opens a screen for the String it
 * receives, through the presenter's screenFactory, and returns what open returns.
 */
package app.topup;

import app.builders.ScreenSuppliers;
import app.factories.ResultHandlers;
import app.factories.ScreenFactory;
import app.navigation.Navigator;

import io.reactivex.rxjava3.functions.Function;

public final class ActionMapper implements Function {

    public final int kind;
    public final ActionPresenter owner;

    public ActionMapper(ActionPresenter owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {

        switch (kind) {

            case 0:
                return (Navigator) owner.component().navigator;

            default: {
                // Kinds other than 0 need a String input; any other type fails this cast.
                final String value = (String) o;
                final ActionPresenter presenter = owner;
                final ScreenFactory screenFactory = (ScreenFactory) presenter.screenFactory;
                return screenFactory.open(presenter, new ScreenSuppliers(15, screenFactory, value), new ResultHandlers(screenFactory, 10));
            }
        }
    }
}
