/*
 * Takes kind before the interactor; otherwise behaves exactly as ChoiceMapper.
 */
package interactors;

public final class PixMapper extends ChoiceMapper {

    public PixMapper(int kind, RepositoryInteractor interactor) {
        super(interactor);
    }
}
