/*
 * Each method reads one string resource or parses HTML anew on every call, with nothing cached, so
 * a text always reflects the resources it was built with.
 */
package texts;

import android.content.res.Resources;
import android.text.Html;

import com.lanviren.taxi.driver.R;

/**
 * The texts that presenters show, read from the app's resources.
 */
public final class AppStrings {

    /**
     * The only source of every text; fixed at construction.
     */
    private final Resources resources;

    public AppStrings(Resources resources) {
        this.resources = resources;
    }

    public String primaryActionLabel() {
        return resources.getString(R.string.location_primary_action);
    }

    public String locationPolicyTitle() {
        return resources.getString(R.string.location_policy_title);
    }

    /**
     * The policy comes as HTML (the one-argument fromHtml works on every API level of the app).
     */
    public CharSequence policyMessage(String policy) {
        // The result is a Spanned rather than a String, so markup such as bold or links reaches
        // the views that show it.
        return Html.fromHtml(policy);
    }

    public String locationInfoTitle() {
        return resources.getString(R.string.location_info_title);
    }

    public String locationInfoMessage() {
        return resources.getString(R.string.location_info_message);
    }

    public String locationInfoHint() {
        return resources.getString(R.string.location_info_hint);
    }

    public String locationInfoConfirm() {
        return resources.getString(R.string.location_info_confirm);
    }

    public String channelLabel(String provider, String name) {
        // Fills the format's two arguments in order, provider first and name second; the
        // resource's format decides where each appears.
        return resources.getString(R.string.channel_label, provider, name);
    }

    public String busyText() {
        return resources.getString(R.string.busy);
    }
}
