/*
 * ChoiceMapper for one repository; kind leaves the choice unchanged.
 */
package interactors;

public final class DanaMapper extends ChoiceMapper {

    public DanaMapper(RepositoryInteractor interactor, int kind) {
        super(interactor);
    }
}
