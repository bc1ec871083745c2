/*
 * A repository interactor that passes its repository and kind straight to its superclass.
 */
package paymethods;

import interactors.RepositoryInteractor;

public final class MethodInteractor extends RepositoryInteractor {

    public MethodInteractor(Object repository, int kind) {
        super(repository, kind);
    }
}
