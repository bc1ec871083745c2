// Stand-in for an obfuscated support-library class (the notification manager compat) that the
// main screen calls unqualified: K(context) wraps a context, a() says whether notifications show.
package app.topup;

import android.app.NotificationManager;
import android.content.Context;

public final class j1 {

    public final NotificationManager manager;

    j1(NotificationManager manager) {
        this.manager = manager;
    }

    public static j1 K(Context context) {
        return new j1((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
