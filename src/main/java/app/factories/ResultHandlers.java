package app.factories;

import io.reactivex.rxjava3.functions.Function;

import prediction.MessageController;

import ui.MenuPageController;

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
            case 21:
            case 22:
            case 26:
            case 28:
            case 29:
                return reload((MenuPageController) controller);
            case 10:
                return ((MessageController) controller).result;
            case 9:
            case 11:
            case 13:
                // The card, Fawry and MTN screens go on whole; the top-up flow reads their result.
                return controller;
            default:
                throw new IllegalArgumentException("Unknown result kind " + kind);
        }
    }

    /** A menu page's result, which reloads the menu that opened it. */
    static Object reload(MenuPageController page) {
        if (page.result != null) {
            page.component.resultEvents.onNext(page.result);
        }
        return page.result;
    }
}
