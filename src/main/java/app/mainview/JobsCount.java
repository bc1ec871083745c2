/*
 * An immutable pair of active and completed job counts, shown as e.g. "3 / 7" for 3 active and 7
 * completed.
 */
package app.mainview;

public final class JobsCount {

    public final int active;

    public final int completed;

    public JobsCount(int active, int completed) {
        this.active = active;
        this.completed = completed;
    }

    @Override
    public String toString() {
        return active + " / " + completed;
    }
}
