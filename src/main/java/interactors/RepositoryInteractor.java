package interactors;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import payments.PaymentMethod;

import repository.MethodRepository;

public class RepositoryInteractor {

    public final Object repository;

    public RepositoryInteractor(Object repository, int kind) {
        this.repository = repository;
    }

    /** The method chosen before if it is still offered and enabled, else the first enabled; empty if none. */
    public Maybe choose(List methods) {
        Object selected = ((MethodRepository) repository).selected;
        if (methods.contains(selected) && ((PaymentMethod) selected).enabled) {
            return Maybe.just(selected);
        }
        return Maybe.fromOptional(methods.stream().filter(m -> ((PaymentMethod) m).enabled).findFirst());
    }
}
