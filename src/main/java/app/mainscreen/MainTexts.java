/*
 * Reads the main screen's texts from Android resources; calendarTitle and locationPolicyMessage
 * format the app name into their strings.
 */
package app.mainscreen;

import android.content.res.Resources;

import com.lanviren.taxi.driver.R;

public final class MainTexts {

    public final Resources resources;

    public MainTexts(Resources resources) {
        this.resources = resources;
    }

    public String mainTitle() {
        return resources.getString(R.string.main_title);
    }

    /**
     * PushReceiver passes the name from appNameProvider here for its calendar events.
     */
    public String calendarTitle(String appName) {
        return resources.getString(R.string.calendar_title, appName);
    }

    public String locationPolicyTitle() {
        return resources.getString(R.string.location_policy_title);
    }

    public String locationPolicyMessage(String appName) {
        return resources.getString(R.string.location_policy_message, appName);
    }
}
