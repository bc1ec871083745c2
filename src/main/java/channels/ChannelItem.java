package channels;

/**
 * A row of the channel list; otherProvider flags a channel of another provider than the filter's.
 */
public final class ChannelItem {

    public final String id;

    public final String label;

    public final boolean selected;

    public final boolean otherProvider;

    public ChannelItem(String id, String label, boolean selected, boolean otherProvider) {
        this.id = id;
        this.label = label;
        this.selected = selected;
        this.otherProvider = otherProvider;
    }
}
