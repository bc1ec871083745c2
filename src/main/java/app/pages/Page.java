package app.pages;

import host.ScreenHost;

import ui.BaseController;

/**
 * A page opened over the main screen; result is what it gives back when it closes.
 */
public class Page extends BaseController {

    public final String name;

    public final Object[] args;

    public Object result;

    public Page(ScreenHost host, String name, Object... args) {
        super(host);
        this.name = name;
        this.args = args;
    }

    public void finish(Object result) {
        this.result = result;
        close();
    }
}
