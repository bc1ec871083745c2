package app.logging;

import android.util.Log;

/**
 * The app's log, written to Android's log under one tag.
 */
public enum AppLog {
    INSTANCE;

    public void error(String message, Throwable error) {
        Log.e("AppLog", message, error);
    }

    public void warn(String message) {
        Log.w("AppLog", message);
    }
}
