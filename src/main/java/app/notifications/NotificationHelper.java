/*
 * Holds only the Android context it is given.
 */
package app.notifications;

import android.content.Context;

public final class NotificationHelper {

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
