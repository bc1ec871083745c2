package sources;

/**
 * Two values that are shown together: the overview's primary and secondary stores, or the latest
 * value of each.
 */
public final class SourcePair {

    public final Object primary;

    public final Object secondary;

    public SourcePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
