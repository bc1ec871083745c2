package app.repository;

import app.infra.Api;
import app.model.JobsSnapshot;

/**
 * Loads the open jobs through the api and keeps the last snapshot.
 */
public final class HeatmapRepository {

    public final Api source;

    public final Cache cache = new Cache();

    public HeatmapRepository(Api source) {
        this.source = source;
    }

    public static final class Cache {

        public JobsSnapshot snapshot;
    }
}
