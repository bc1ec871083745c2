package app.factories;

import io.reactivex.rxjava3.functions.Function;

import ui.MenuPageController;

/**
 * Reads the result of a screen that the factory opened, once it closes; kind names the screen.
 */
public final class ResultCallbacks implements Function {

    public final ScreenFactory factory;
    public final int kind;

    public ResultCallbacks(ScreenFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object controller) {
        switch (kind) {
            case 3:
                return ((MenuPageController) controller).result;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
