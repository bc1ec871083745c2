package app.screens;

import app.base.BasePresenter;
import app.core.AppContext;

import java.util.Optional;
import java.util.function.BiFunction;

/**
 * A presenter of a whole screen; typedFunction makes its events of an action and a payload.
 */
public abstract class ScreenPresenter extends BasePresenter {

    public BiFunction typedFunction;

    protected ScreenPresenter(AppContext ctx) {
        super(ctx);
    }

    /** The extras that the screen's activity was started with. */
    public final Optional arguments() {
        return Optional.ofNullable(host.activity.getIntent().getExtras());
    }
}
