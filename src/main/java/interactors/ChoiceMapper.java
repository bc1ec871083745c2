package interactors;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Picks, from the methods that a type offers, the one that the screen pays with.
 */
public class ChoiceMapper implements Function {

    public final RepositoryInteractor interactor;

    public ChoiceMapper(RepositoryInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Object apply(Object methods) {
        return interactor.choose((List) methods);
    }
}
