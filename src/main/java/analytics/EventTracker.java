package analytics;

import android.util.Log;

/** The wallet's analytics events, written to the device log under the tag "Analytics". */
public final class EventTracker {

    public static void track(String event) {
        Log.i("Analytics", event);
    }
}
