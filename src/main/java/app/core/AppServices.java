package app.core;

import app.analytics.SectionTracker;

import java.util.function.Supplier;

/**
 * The app-wide services that presenters ask for.
 */
public final class AppServices {

    public final Supplier sectionTrackerProvider;

    public AppServices(SectionTracker sectionTracker) {
        this.sectionTrackerProvider = () -> sectionTracker;
    }
}
