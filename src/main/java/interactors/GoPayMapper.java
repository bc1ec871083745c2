/*
 * Hands the choice to RepositoryInteractor.choose through ChoiceMapper; kind is not used.
 */
package interactors;

public final class GoPayMapper extends ChoiceMapper {

    public GoPayMapper(RepositoryInteractor interactor, int kind) {
        super(interactor);
    }
}
