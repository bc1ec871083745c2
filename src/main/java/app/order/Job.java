/*
 * A job with a fixed id and channel; hidden is a mutable flag that isHidden reads back.
 */
package app.order;

public final class Job {

    public final String id;

    public final String channel;

    public boolean hidden;

    public Job(String id, String channel) {
        this.id = id;
        this.channel = channel;
    }

    public boolean isHidden() {
        return hidden;
    }
}
