package app.navigation;

import app.pages.Page;

import io.reactivex.rxjava3.functions.Function;

/** A closed page, or null (nothing to give) when it closed without a result. */
public final class NavigatorCallbacks implements Function {

    public final Navigator navigator;

    public final int kind;

    public NavigatorCallbacks(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object page) {
        return ((Page) page).result == null ? null : page;
    }
}
