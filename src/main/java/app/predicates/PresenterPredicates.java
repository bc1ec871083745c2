/*
 * Each test ignores the value passed in and looks only at the owner, which must match the kind's
 * type or the cast fails.
 */
package app.predicates;

import app.common.Wrapper;
import app.topup.DriverMainPresenter;

import io.reactivex.rxjava3.functions.Predicate;

/** Kind 13: the screen shows; kind 11: the wrapper holds a value. */
public final class PresenterPredicates implements Predicate {

    public final Object owner;

    public final int kind;

    public PresenterPredicates(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 13:
                return ((DriverMainPresenter) owner).isViewAttached();
            // Every kind other than 13, not just 11, reads the owner as a Wrapper.
            default:
                return ((Wrapper) owner).value != null;
        }
    }
}
