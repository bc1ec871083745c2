/*
 * Reports whether the platform offers background restrictions and whether they apply to the app
 * now.
 */
package app.restrictions;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.di.Environment;

public final class BackgroundRestrictions {

    public final Context context;

    public final Environment settings;

    public BackgroundRestrictions(Context context, Environment settings) {
        this.context = context;
        this.settings = settings;
    }

    public boolean isSupported() {
        // ActivityManager.isBackgroundRestricted exists from API level 28, so call isRestricted
        // only when this returns true.
        return Build.VERSION.SDK_INT >= 28;
    }

    public boolean isRestricted() {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
    }
}
