/*
 * Opens the phone dialer prefilled with a number without placing the call; FLAG_ACTIVITY_NEW_TASK
 * lets it start from a context that is not an activity.
 */
package app.sos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SosCaller {

    public final Context context;

    public SosCaller(Context context) {
        this.context = context;
    }

    public void call(String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
