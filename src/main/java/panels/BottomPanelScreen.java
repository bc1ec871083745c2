/*
 * A Screen shown for a request that adds no members beyond its own type.
 */
package panels;

import host.ScreenHost;

import model.Request;

import screens.Screen;

public final class BottomPanelScreen extends Screen {

    public BottomPanelScreen(ScreenHost host, Request request) {
        super(host, request);
    }
}
