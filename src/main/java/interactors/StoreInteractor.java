/*
 * A RepositoryInteractor with the same choose rule, adding nothing of its own.
 */
package interactors;

public final class StoreInteractor extends RepositoryInteractor {

    public StoreInteractor(Object repository, int kind) {
        super(repository, kind);
    }
}
