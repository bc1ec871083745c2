package catalog;

import domain.FilterProvider;

/**
 * A channel that the driver can take jobs from.
 */
public final class Channel {

    public final String id;

    public final FilterProvider provider;

    public final String name;

    public final String detail;

    public Channel(String id, FilterProvider provider, String name, String detail) {
        this.id = id;
        this.provider = provider;
        this.name = name;
        this.detail = detail;
    }
}
