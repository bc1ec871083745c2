/*
 * Passes the offered method list to interactor.choose, which gives a Maybe.
 */
package interactors;

public final class ZainCashMapper extends ChoiceMapper {

    public ZainCashMapper(RepositoryInteractor interactor, int kind) {
        super(interactor);
    }
}
