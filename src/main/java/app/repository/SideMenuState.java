/*
 * Pairs the documents repository with the backend's features and reads documents through the
 * repository's shared list.
 */
package app.repository;

import app.features.Features;

import java.util.List;

public final class SideMenuState {

    public final SideMenuRepositoryImpl repository;
    public final Features features;

    public SideMenuState(SideMenuRepositoryImpl repository, Features features) {
        this.repository = repository;
        this.features = features;
    }

    public List<Document> documents() {
        return repository.documents();
    }
}
