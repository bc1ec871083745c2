package interactors;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import repository.MethodRepository;

public class RepositoryInteractor {

    public final Object repository;

    public RepositoryInteractor(Object repository, int kind) {
        this.repository = repository;
    }

    /** The method chosen before if it is still offered, else the first offered; empty if none. */
    public Maybe choose(List methods) {
        Object selected = ((MethodRepository) repository).selected;
        if (selected != null && methods.contains(selected)) {
            return Maybe.just(selected);
        }
        return methods.isEmpty() ? Maybe.empty() : Maybe.just(methods.get(0));
    }
}
