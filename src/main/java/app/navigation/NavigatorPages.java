/*
 * Supplies a new page on each get, built on the navigator's host, so the navigator must be a
 * HostProvider or the cast fails.
 */
package app.navigation;

import app.pages.Page;

import navigation.HostProvider;

/** Kind 1: the page of two SOS numbers to pick from. */
public final class NavigatorPages implements java.util.function.Supplier {

    public final Navigator navigator;

    public final String first;

    public final String second;

    public final int kind;

    public NavigatorPages(Navigator navigator, String first, String second, int kind) {
        this.navigator = navigator;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The page's dialog lists first and second in that order, and the one tapped becomes its
        // result.
        return new Page(((HostProvider) navigator).host, "SosPage", first, second);
    }
}
