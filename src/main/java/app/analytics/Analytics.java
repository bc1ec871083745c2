/*
 * Writes analytics events to the device log as name and send mode; the one-argument form sends
 * with BATCHED parameters.
 */
package app.analytics;

import android.util.Log;

import app.lambdas.EventParams;

public final class Analytics {

    public static void logEvent(String name) {
        logEvent(name, new EventParams(SendMode.BATCHED, 0));
    }

    public static void logEvent(String name, EventParams params) {
        Log.i("Analytics", name + " " + params.mode);
    }
}
