/*
 * Holds the repository it is given and does nothing else.
 */
package wallet;

public final class WalletInteractor {

    public final Object repository;

    public WalletInteractor(Object repository) {
        this.repository = repository;
    }
}
