package app.factories;

import host.ScreenHost;

/**
 * The host that screens are shown on, and the navigator that starts activities from it.
 */
public final class NavigationModule {

    public final ScreenHost host;

    public final Object navigator;

    public NavigationModule(ScreenHost host, Object navigator) {
        this.host = host;
        this.navigator = navigator;
    }
}
