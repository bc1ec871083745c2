/*
 * Maps a document to the Completable that saves it through the state's repository; nothing is
 * written until that Completable is subscribed.
 */
package app.repository;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 1: the save of a document to the backend.
 */
public final class DocumentSaveFunction implements Function {

    public final SideMenuState state;
    public final int kind;

    public DocumentSaveFunction(SideMenuState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object document) {
        switch (kind) {
            case 1:
                return state.repository.save((Document) document);
            // Any kind but 1 throws when apply runs, not at construction, so a wrong kind shows
            // only once a document flows through.
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
