package analytics;

import android.util.Log;

/** The app's analytics events, written to the device log under the tag "Analytics". */
public final class Analytics {

    public static void logEvent(String event) {
        Log.i("Analytics", event);
    }
}
