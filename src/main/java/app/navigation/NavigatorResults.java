/*
 * Passes on the result that a closed page left, null included, after the SOS call for kind 23.
 */
package app.navigation;

import app.pages.Page;
import app.sos.SosCaller;

import io.reactivex.rxjava3.functions.Function;

import navigation.HostProvider;

/** What a closed page gives back; kind 23 calls the SOS number picked. */
public final class NavigatorResults implements Function {

    public final Navigator navigator;

    public final int kind;

    public NavigatorResults(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object page) {
        Object result = ((Page) page).result;
        // Only kind 23 with a result dials; a page closed without one gives null and nothing is
        // called, and the result must be a String for the cast.
        if (kind == 23 && result != null) {
            new SosCaller(((HostProvider) navigator).host.activity).call((String) result);
        }
        return result;
    }
}
