/*
 * Creates one ScreenFactory over a navigation module with no navigator, and screenFactory returns
 * that same instance on every call.
 */
package app.graph;

import app.factories.NavigationModule;
import app.factories.ScreenFactory;

import host.ScreenHost;

public final class ScreenModule {

    private final ScreenFactory screenFactory;

    public ScreenModule(ScreenHost host) {
        screenFactory = new ScreenFactory(new NavigationModule(host, null), null, 0);
    }

    public ScreenFactory screenFactory() {
        return screenFactory;
    }
}
