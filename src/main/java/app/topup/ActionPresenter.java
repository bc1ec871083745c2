package app.topup;

import app.factories.NavigationModule;
import app.factories.ScreenFactory;

import host.ScreenHost;

import ui.BaseController;

/**
 * A controller that opens further screens on its own host: its screen factory does that, and its
 * component holds the same factory as the navigator.
 */
public class ActionPresenter extends BaseController {

    public final ScreenFactory screenFactory;

    private final NavigationModule component;

    public ActionPresenter(ScreenHost host) {
        super(host);
        screenFactory = new ScreenFactory(new NavigationModule(host, null), null, 0);
        component = new NavigationModule(host, screenFactory);
    }

    public NavigationModule component() {
        return component;
    }
}
