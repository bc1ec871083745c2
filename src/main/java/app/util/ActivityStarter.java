package app.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {

    /** Lets the user pick the app that handles the intent, under the given title. */
    public static void start(Context context, Intent intent, String title) {
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
