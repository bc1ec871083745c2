/*
 * Holds a flag store to read from and adds no behavior of its own.
 */
package app.flags;

import app.repository.FlagStore;

public final class FlagReader {

    public final FlagStore store;

    public FlagReader(FlagStore store) {
        this.store = store;
    }
}
