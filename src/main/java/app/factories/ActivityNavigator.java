/*
 * Turns an int into a screen launch: each instance is fixed to one id, and when it is fed a boxed
 * Integer it asks the module's navigator to start the activity class tied to that id, passing the
 * value on with a set transition. The id picks both the activity and the starter interface the
 * navigator is cast to: driver screens go through DriverActivityStarter and shared screens through
 * ActivityStarter. Because it is a Consumer, one instance can be subscribed or chained wherever an
 * int callback is expected, and the same id always opens the same screen.
 */
package app.factories;

import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;
import com.lanviren.taxi.driver.view.DriverPaymentStatusActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverProfileActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import commonnav.ActivityStarter;
import drivernav.DriverActivityStarter;
import interactors.Navigator;
import transitions.ScreenTransition;

import java.util.function.Consumer;

/**
 * Both fields are final, so a given instance always maps to one branch of the switch in accept.
 */
public final class ActivityNavigator implements Consumer {

    /**
     * Selects the branch in accept. Values 0 to 28 each have a case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int id;

    /**
     * Source of the navigator. accept reads module.navigator on every call rather than caching it,
     * so it uses whatever navigator the module holds at that moment.
     */
    public final NavigationModule module;

    public ActivityNavigator(NavigationModule module, int id) {
        this.id = id;
        this.module = module;
    }

    /**
     * Gives a consumer that runs this launch first and then the given consumer with the same
     * argument, using the interface's default chaining.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    // Opens the activity selected by id with the given int value and transition
    @Override
    public final void accept(Object obj) {
        // The navigator must implement the starter interface that the chosen case casts it to, or
        // the cast throws ClassCastException before any screen opens.
        Navigator navigator = this.module.navigator;
        // Unboxing means a null argument throws NullPointerException and a non-Integer argument
        // throws ClassCastException. The value itself is passed to the starter unchanged.
        int value = (Integer) obj;
        // Several ids reach the same activity. Cases 11 and 13 are identical, as are 14 and 23,
        // while 0 and 20, and 2 and 24, open the same activity with different transitions
        // (RIGHT_TO_LEFT versus FROM_BOTTOM). For example, id 20 with value 5 starts
        // DriverBackgroundRestrictionsActivity with 5, sliding in from the bottom.
        switch (this.id) {
            // Driver screens cast to DriverActivityStarter, so a navigator that is only an
            // ActivityStarter still serves the other cases, such as 3, 5 and 6.
            case 0:
                ((DriverActivityStarter) navigator).start(DriverBackgroundRestrictionsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 1:
                ((DriverActivityStarter) navigator).start(DriverSubscriptionDetailsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 2:
                ((DriverActivityStarter) navigator).start(DriverPreorderOfferActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 3:
                ((ActivityStarter) navigator).start(TransactionDetailsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 4:
                ((DriverActivityStarter) navigator).start(DriverScheduledJobActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 5:
                ((ActivityStarter) navigator).start(UserInfoActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 6:
                ((ActivityStarter) navigator).start(DocumentsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 7:
                ((DriverActivityStarter) navigator).start(DriverWorkProfileActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 8:
                ((ActivityStarter) navigator).start(SelectTopUpMethodActivity.class, value, ScreenTransition.FADE);
                break;
            case 9:
                ((ActivityStarter) navigator).start(AddCreditCardActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 10:
                ((ActivityStarter) navigator).start(WebBrowserActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 11:
                ((ActivityStarter) navigator).start(PaymentAccountDetailsActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 12:
                ((ActivityStarter) navigator).start(ChatActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 13:
                ((ActivityStarter) navigator).start(PaymentAccountDetailsActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 14:
                ((ActivityStarter) navigator).start(EmergencyActivity.class, value, ScreenTransition.FADE);
                break;
            case 15:
                ((DriverActivityStarter) navigator).start(DriverPaymentActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 16:
                ((DriverActivityStarter) navigator).start(DriverPaymentChangeActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 17:
                ((DriverActivityStarter) navigator).start(DriverEnterAmountActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 18:
                ((DriverActivityStarter) navigator).start(DriverPaymentStatusActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 19:
                ((ActivityStarter) navigator).start(GetInTouchActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 20:
                ((DriverActivityStarter) navigator).start(DriverBackgroundRestrictionsActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 21:
                ((DriverActivityStarter) navigator).start(DriverRecentJobsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 22:
                ((ActivityStarter) navigator).start(ListPageActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 23:
                ((ActivityStarter) navigator).start(EmergencyActivity.class, value, ScreenTransition.FADE);
                break;
            case 24:
                ((DriverActivityStarter) navigator).start(DriverPreorderOfferActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            case 25:
                ((DriverActivityStarter) navigator).start(DriverSendCreditActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 26:
                ((ActivityStarter) navigator).start(FeedbackTopicsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 27:
                ((DriverActivityStarter) navigator).start(DriverScheduledJobsActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 28:
                ((DriverActivityStarter) navigator).start(DriverProfileActivity.class, value, ScreenTransition.FROM_BOTTOM);
                break;
            // Catch-all for every id outside 0 to 28, so an id such as 29 or -1 still opens
            // DriverCreditInfoActivity rather than failing.
            default:
                ((DriverActivityStarter) navigator).start(DriverCreditInfoActivity.class, value, ScreenTransition.RIGHT_TO_LEFT);
                break;
        }
    }
}
