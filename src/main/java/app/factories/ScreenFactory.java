/*
 * Builds bottom sheet and bottom panel screens for a request and pushes controllers onto the
 * navigation host. get makes a fresh screen on each call, chosen by id. open places a supplied
 * controller on the host and turns its close into a Maybe. openForResult and getPages both route
 * back to this same instance, so result and page navigation go through one object.
 */
package app.factories;

import app.navigation.Navigator;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import model.Request;
import navigation.HostProvider;
import panels.BottomPanelScreen;
import screens.Screen;
import sheets.BottomSheetScreen;
import transitions.ScreenTransition;
import ui.BaseController;

import java.util.function.Supplier;

public final class ScreenFactory extends HostProvider implements Supplier, Navigator {

    public final int id;

    public final NavigationModule module;

    public final Request request;

    /** What opens a screen for its result: this factory itself. */
    public final ScreenFactory launcher = this;

    public ScreenFactory(NavigationModule module, Request request, int id) {
        super(module.host);
        this.id = id;
        this.module = module;
        this.request = request;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Ids 0 and 1 both build a BottomSheetScreen and every other id builds a
        // BottomPanelScreen. Each one gets the TO_BOTTOM transition before it is returned.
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

    /**
     * Puts the controller that the supplier builds on the host. The Maybe gives what the handler
     * makes of the controller when it closes, and completes empty when the handler gives null.
     */
    @Override
    public Maybe open(Object owner, Supplier supplier, Function handler) {
        // The controller is pushed before the Maybe is built, so it goes on the host even if
        // nobody ever subscribes to the result.
        BaseController controller = (BaseController) supplier.get();
        this.host.push(controller);
        return controller.closed.mapOptional(closed -> java.util.Optional.ofNullable(handler.apply(closed)));
    }

    @Override
    public Maybe openForResult(Object owner, Supplier supplier, Function handler) {
        return open(owner, supplier, handler);
    }

    @Override
    public Navigator getPages() {
        return launcher;
    }
}
