package app.topup;

import app.factories.NavigationModule;
import app.factories.ScreenFactory;
import app.navigation.Navigator;

import host.ScreenHost;

import ui.BaseController;

/**
 * A controller that opens further screens on its own host: its screen factory does that, and its
 * component holds the same factory as the navigator.
 */
public class ActionPresenter extends BaseController {

    /** What the presenter's screens are opened with. */
    public static final class Component {

        public final Navigator navigator;

        Component(Navigator navigator) {
            this.navigator = navigator;
        }
    }

    public final ScreenFactory screenFactory;

    private final Component component;

    public ActionPresenter(ScreenHost host) {
        super(host);
        screenFactory = new ScreenFactory(new NavigationModule(host, new interactors.Navigator(host)), null, 0);
        component = new Component(screenFactory);
    }

    public Component component() {
        return component;
    }
}
