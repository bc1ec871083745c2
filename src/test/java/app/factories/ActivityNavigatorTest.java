/*
 * A Robolectric test that runs ActivityNavigator for five navigator ids against a real activity.
 * For each id it checks which activity was started for result, with which request code, and which
 * enter and exit animations are pending.
 */
package app.factories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import host.ScreenHost;
import interactors.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @Test
    public void idsStartTheirActivitiesForResultWithTheirTransitions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenHost host = new ScreenHost(activity);
        NavigationModule module = new NavigationModule(host, new Navigator(host));
        ShadowActivity shadow = shadowOf(activity);
        // Each row is an id, the expected activity class, the enter animation and the exit
        // animation; ids 9 and 13 fade in with an expected exit resource of 0.
        Object[][] cases = {
            {0, DriverBackgroundRestrictionsActivity.class, android.R.anim.slide_in_left, android.R.anim.slide_out_right},
            {8, SelectTopUpMethodActivity.class, android.R.anim.fade_in, android.R.anim.fade_out},
            {9, AddCreditCardActivity.class, android.R.anim.fade_in, 0},
            {13, PaymentAccountDetailsActivity.class, android.R.anim.fade_in, 0},
            {40, DriverCreditInfoActivity.class, android.R.anim.slide_in_left, android.R.anim.slide_out_right},
        };
        // Request codes start at 100 and rise by one per case, so the ids 0, 8, 9, 13 and 40
        // expect 100 to 104 in turn.
        int code = 100;
        for (Object[] c : cases) {
            new ActivityNavigator(module, (Integer) c[0]).accept(code);
            // Started activities are taken in order, so an extra start in one case would shift
            // every later check.
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(((Class<?>) c[1]).getName(), started.intent.getComponent().getClassName());
            assertEquals(code, started.requestCode);
            assertEquals(c[2], shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(c[3], shadow.getPendingTransitionExitAnimationResourceId());
            code++;
        }
    }
}
