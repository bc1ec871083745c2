/*
 * A controller on the host that keeps two texts given at construction, plus the result it sets
 * later.
 */
package prediction;

import host.ScreenHost;

import ui.BaseController;

public final class MessageController extends BaseController {

    /**
     * Both texts are fixed once built, and neither is checked for null.
     */
    public final String first;
    public final String second;

    /** What the screen gives back when it closes. */
    public Object result;

    public MessageController(ScreenHost host, String first, String second) {
        super(host);
        this.first = first;
        this.second = second;
    }
}
