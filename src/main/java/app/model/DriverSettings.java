package app.model;

import catalog.Channel;

import java.util.List;

/**
 * What the backend allows this driver: the channels that jobs come through, the credit rule and
 * the optional map controls (null when the backend says nothing of them).
 */
public final class DriverSettings {

    public final List<Channel> channels;

    public final double minBalance;

    public final boolean creditUnlimited;

    public final Boolean driversControlAvailable;

    public final Boolean heatmapAvailable;

    public DriverSettings(List<Channel> channels, double minBalance, boolean creditUnlimited,
            Boolean driversControlAvailable, Boolean heatmapAvailable) {
        this.channels = channels;
        this.minBalance = minBalance;
        this.creditUnlimited = creditUnlimited;
        this.driversControlAvailable = driversControlAvailable;
        this.heatmapAvailable = heatmapAvailable;
    }
}
