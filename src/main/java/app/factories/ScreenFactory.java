package app.factories;

import model.Request;
import panels.BottomPanelScreen;
import screens.Screen;
import sheets.BottomSheetScreen;
import transitions.ScreenTransition;

import java.util.function.Supplier;

/**
 * Every case builds a new screen with the TO_BOTTOM transition. Ids 0 and 1 give the same
 * BottomSheetScreen, and any other id gives a BottomPanelScreen.
 */
public final class ScreenFactory implements Supplier {

    public final int id;

    public final NavigationModule module;

    public final Request request;

    public ScreenFactory(NavigationModule module, Request request, int id) {
        this.id = id;
        this.module = module;
        this.request = request;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.id) {
            case 0:
                Screen screen = new BottomSheetScreen(this.module.host, this.request);
                screen.transition = ScreenTransition.TO_BOTTOM;
                return screen;
            case 1:
                Screen screen2 = new BottomSheetScreen(this.module.host, this.request);
                screen2.transition = ScreenTransition.TO_BOTTOM;
                return screen2;
            default:
                Screen screen3 = new BottomPanelScreen(this.module.host, this.request);
                screen3.transition = ScreenTransition.TO_BOTTOM;
                return screen3;
        }
    }
}
