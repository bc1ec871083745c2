/*
 * A list of jobs paired with the time until which it holds; HeatmapRepository's cache keeps one.
 */
package app.model;

import java.util.List;

public final class JobsSnapshot {

    public final List jobs;

    public final long validUntil;

    public JobsSnapshot(List jobs, long validUntil) {
        this.jobs = jobs;
        this.validUntil = validUntil;
    }
}
