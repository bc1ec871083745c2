/*
 * Builds a new MenuPageController on the factory's host for the stored kind each time get is
 * called.
 */
package app.factories;

import java.util.function.Supplier;

import transitions.Transition;

import ui.MenuPageController;

/**
 * The main menu's pages (kinds 2, 3, 4, 6, 7 and 11), each coming in from the left.
 */
public final class ScreenBuilders implements Supplier {

    public final ScreenFactory factory;
    public final int kind;

    public ScreenBuilders(ScreenFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 11:
                // The kind is passed to the page unchanged.
                MenuPageController page = new MenuPageController(factory.host, kind);
                page.transition = Transition.LEFT_TO_RIGHT;
                return page;
            // The constructor accepts any int, so a kind such as 5 fails only here, when get is
            // called.
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
