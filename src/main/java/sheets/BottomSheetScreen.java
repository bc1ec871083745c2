/*
 * A Screen shown for a request that adds no members beyond its own type.
 */
package sheets;

import host.ScreenHost;

import model.Request;

import screens.Screen;

public final class BottomSheetScreen extends Screen {

    public BottomSheetScreen(ScreenHost host, Request request) {
        super(host, request);
    }
}
