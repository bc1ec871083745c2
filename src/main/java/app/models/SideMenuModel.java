/*
 * Pairs one side menu state with the shared documents repository and works out from the state's
 * documents whether a save can start.
 */
package app.models;

import app.repository.Document;
import app.repository.SideMenuRepositoryImpl;
import app.repository.SideMenuState;

public final class SideMenuModel {

    public final SideMenuState state;
    public final SideMenuRepositoryImpl repository;

    public SideMenuModel(SideMenuState state, SideMenuRepositoryImpl repository) {
        this.state = state;
        this.repository = repository;
    }

    /** Whether there is a document to save: with changesOnly, a changed one. */
    public boolean isSaveEnabled(boolean changesOnly) {
        // With changesOnly false the first document returns true; with it true only a changed one
        // does, and an empty list gives false either way.
        for (Document document : state.documents()) {
            if (!changesOnly || document.changed) return true;
        }
        return false;
    }
}
