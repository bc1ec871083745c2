package app.filters;

import app.repository.Document;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Kind 4: a document with a change to save.
 */
public final class CommonFunctions implements Predicate {

    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 4:
                return ((Document) o).changed;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
