/*
 * Gives access to the app's private default shared preferences.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    /** The app's default preferences. */
    public static SharedPreferences getPreferences(Context context) {
        // Every call builds the same name from the package name, so all callers share one file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
