/*
 * Turns the backend's documents into Document objects on first read; a save writes one back and
 * clears its changed flag.
 */
package app.repository;

import backend.DriverBackend;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's documents: loaded from the backend once, saved back one by one.
 */
public final class SideMenuRepositoryImpl {

    public final DriverBackend backend;
    private List<Document> documents;

    public SideMenuRepositoryImpl(DriverBackend backend) {
        this.backend = backend;
    }

    public List<Document> documents() {
        // Built once on first call and kept, so every caller shares one list, and later backend
        // changes are not read again.
        if (documents == null) {
            documents = new ArrayList<>();
            backend.documents.forEach((id, value) -> documents.add(new Document(id, value)));
        }
        return documents;
    }

    public Completable save(Document document) {
        return Completable.fromAction(() -> {
            backend.saveDocument(document.id, document.value);
            // The flag clears only after saveDocument returns; if that throws, the document stays
            // changed.
            document.changed = false;
        });
    }
}
