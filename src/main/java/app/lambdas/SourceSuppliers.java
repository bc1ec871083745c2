/*
 * A Supplier that builds a fresh Rx source from its owner on each get(), with the owner's type and
 * the source picked by kind. Kind 4 reads an OrderState and 5 a BackgroundRestrictions; any other
 * kind reads an ActivationController. An owner of the wrong type fails with a ClassCastException
 * on get().
 */
package app.lambdas;

import app.driver.OrderStateRepository.OrderState;
import app.jobs.ActivationController;
import app.restrictions.BackgroundRestrictions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.LinkedHashMap;

public final class SourceSuppliers<T> implements Supplier<T> {

    public final Object owner;

    public final int kind;

    public SourceSuppliers(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public T get() {
        return (T) source();
    }

    private Object source() {
        switch (kind) {
            case 4:
                // Copies the trips at get() time, so later changes to the order state do not reach
                // the emitted map.
                return Single.just(new LinkedHashMap<>(((OrderState) owner).trips));
            case 5:
                return ((BackgroundRestrictions) owner).isRestricted()
                        ? Completable.error(new IllegalStateException("Background restricted")) : Completable.complete();
            default:
                // The switch was turned back off meanwhile.
                return Boolean.TRUE.equals(((ActivationController) owner).activeSubject.getValue())
                        ? Completable.complete() : Completable.error(new IllegalStateException("Going online canceled"));
        }
    }
}
