/*
 * Maps a closed page to its result, which is null when the page closed without one.
 */
package app.navigation;

import app.pages.Page;

import io.reactivex.rxjava3.functions.Function;

/** Kind 3: a closed page's result. */
public final class NavigatorMappers implements Function {

    public final int kind;

    public NavigatorMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object page) {
        return ((Page) page).result;
    }
}
