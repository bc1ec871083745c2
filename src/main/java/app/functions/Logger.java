/*
 * Sends warnings and errors to Android's Log under one tag that is fixed at construction.
 */
package app.functions;

import android.util.Log;

public final class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
