/*
 * Turns a millisecond timestamp into short day, month, hour and minute text.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {

    public final long time;

    public TimeFormatter(long time) {
        this.time = time;
    }

    /**
     * The result ignores this instance's time and uses only the argument.
     */
    public TimeFormatter forTime(long time) {
        return new TimeFormatter(time);
    }

    public String text() {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe.
        return new SimpleDateFormat("dd.MM HH:mm", Locale.US).format(new Date(time));
    }
}
