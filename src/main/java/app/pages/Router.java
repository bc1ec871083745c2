package app.pages;

import host.ScreenHost;

import ui.BaseController;

/**
 * Which page shows on the main screen's host: the top one, or main when none is open.
 */
public final class Router {

    public final ScreenHost host;

    public final Page main;

    public Router(ScreenHost host) {
        this.host = host;
        this.main = new Page(host, "MainPage");
    }

    public Page currentPage(Object presenter) {
        BaseController top = host.top();
        return top instanceof Page ? (Page) top : main;
    }

    /** A page is opened only from the main page itself. */
    public boolean canNavigate(Object presenter) {
        return currentPage(presenter) == main;
    }
}
