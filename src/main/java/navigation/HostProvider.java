package navigation;

import host.ScreenHost;

/**
 * Whatever builds screens on a ScreenHost.
 */
public abstract class HostProvider {

    public final ScreenHost host;

    protected HostProvider(ScreenHost host) {
        this.host = host;
    }
}
