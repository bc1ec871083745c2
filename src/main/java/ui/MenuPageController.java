package ui;

import host.ScreenHost;

/**
 * A page that the main menu opens; kind names the page, whose own content is not in this project.
 * result is what the page closes with.
 */
public final class MenuPageController extends BaseController {

    public final int kind;
    public Object result;

    public MenuPageController(ScreenHost host, int kind) {
        super(host);
        this.kind = kind;
    }
}
