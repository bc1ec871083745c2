/*
 * A RepositoryInteractor that hands its repository and kind to its base.
 */
package util;

import interactors.RepositoryInteractor;

public final class IndexedInteractor extends RepositoryInteractor {

    public IndexedInteractor(Object repository, int kind) {
        super(repository, kind);
    }
}
