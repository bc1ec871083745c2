/*
 * Same choice rule as ChoiceMapper: the kept selection, else the first enabled method.
 */
package interactors;

public final class MobileMoneyMapper extends ChoiceMapper {

    public MobileMoneyMapper(RepositoryInteractor interactor, int kind) {
        super(interactor);
    }
}
