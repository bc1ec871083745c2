package app.factories;

import host.ScreenHost;

import interactors.Navigator;

/**
 * The host that screens are shown on, and the navigator that starts activities from it.
 */
public final class NavigationModule {

    public final ScreenHost host;

    public final Navigator navigator;

    public NavigationModule(ScreenHost host, Navigator navigator) {
        this.host = host;
        this.navigator = navigator;
    }

    /** The navigator of the screens on this host. */
    public app.navigation.Navigator screenNavigator() {
        return new ScreenFactory(this, null, 0);
    }
}
