package app.model;

public final class JobsRequest {

    /** The channel ids whose jobs are asked for. */
    public Object filter;

    public long offset;
}
