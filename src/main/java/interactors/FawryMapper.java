/*
 * ChoiceMapper that takes kind first; the choice rests only on the interactor.
 */
package interactors;

public final class FawryMapper extends ChoiceMapper {

    public FawryMapper(int kind, RepositoryInteractor interactor) {
        super(interactor);
    }
}
