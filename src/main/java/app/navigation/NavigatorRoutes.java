/*
 * Builds the page for a kind on the navigator's host; the navigator must be a HostProvider or the
 * cast fails.
 */
package app.navigation;

import app.pages.ChannelsPage;
import app.pages.Page;
import app.topup.TimeMismatchPage;

import navigation.HostProvider;

/**
 * The pages that the main screen opens, by kind.
 */
public final class NavigatorRoutes implements java.util.function.Supplier {

    public final Navigator navigator;

    public final int kind;

    public NavigatorRoutes(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object get() {
        host.ScreenHost host = ((HostProvider) navigator).host;
        // Kinds 5, 7 and 9 give plain named pages and 8 the time mismatch page; any other kind,
        // for example 3, falls through to the channels page.
        switch (kind) {
            case 5:
                return new Page(host, "ScheduledJobsPage");
            case 7:
                return new Page(host, "JobsPage");
            case 8:
                return new TimeMismatchPage(host);
            case 9:
                return new Page(host, "NotificationsPage");
            default:
                return new ChannelsPage(host);
        }
    }
}
