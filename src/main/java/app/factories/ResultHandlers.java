package app.factories;

import io.reactivex.rxjava3.functions.Function;

import prediction.MessageController;

/**
 * Reads the result of a screen that the factory opened, once it closes; kind names the screen.
 */
public final class ResultHandlers implements Function {

    public final ScreenFactory context;
    public final int kind;

    public ResultHandlers(ScreenFactory factory, int kind) {
        this.context = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object controller) {
        switch (kind) {
            case 10:
                return ((MessageController) controller).result;
            default:
                throw new IllegalArgumentException("Unknown result kind " + kind);
        }
    }
}
