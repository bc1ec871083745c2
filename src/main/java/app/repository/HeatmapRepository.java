/*
 * Holds an API source and a cache whose single snapshot field starts null until set.
 */
package app.repository;

import app.infra.Api;
import app.model.JobsSnapshot;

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
