package app.navigation;

import io.reactivex.rxjava3.functions.Function;

public final class NavigatorCallbacks implements Function {

    public final Navigator navigator;

    public final int kind;

    public NavigatorCallbacks(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object page) {
        return page;
    }
}
