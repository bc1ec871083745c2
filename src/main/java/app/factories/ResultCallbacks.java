package app.factories;

import io.reactivex.rxjava3.functions.Function;

import ui.MenuPageController;

/**
 * What a screen that the factory opened gives when it closes; kind names the screen.
 */
public final class ResultCallbacks implements Function {

    public final int kind;

    public ResultCallbacks(ScreenFactory factory, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object controller) {
        switch (kind) {
            case 3:
                return ResultHandlers.reload((MenuPageController) controller);
            case 20:
                // The amount screen goes on whole; MappingFunction(4) reads its result.
                return controller;
            default:
                throw new IllegalArgumentException("Unknown result kind " + kind);
        }
    }
}
