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
 * Consumer that opens one activity, chosen by the id fixed at construction. The accepted value is
 * passed through as the int argument of start.
 */
public final class ActivityNavigator implements Consumer {

    /**
     * Callers pick a screen by this number, so reordering or inserting cases changes which
     * activity existing ids open.
     */
    public final int id;

    public final NavigationModule module;

    public ActivityNavigator(NavigationModule module, int id) {
        this.id = id;
        this.module = module;
    }

    /**
     * Runs this consumer and then the given one, both with the same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    // Opens the activity selected by id with the given int value and transition
    @Override
    public final void accept(Object obj) {
        // obj must be a non-null Integer. Null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException, both before navigation starts.
        switch (this.id) {
            // Cases 0-2, 4, 7, 15-18, 20, 21, 24, 25, 27, 28 and default cast the navigator to
            // DriverActivityStarter; all others cast it to ActivityStarter. The module's navigator
            // must implement both for every id to work.
            case 0:
                Navigator navigator = (Navigator) this.module.navigator;
                int intValue = ((Integer) obj).intValue();
                // Most cases slide in RIGHT_TO_LEFT. Cases 8, 14 and 23 FADE, and cases 9, 11, 12,
                // 13, 17, 20, 24 and 28 come FROM_BOTTOM.
                ScreenTransition transition = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator).start(DriverBackgroundRestrictionsActivity.class, intValue, transition);
                break;
            case 1:
                Navigator navigator2 = (Navigator) this.module.navigator;
                int intValue2 = ((Integer) obj).intValue();
                ScreenTransition transition2 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator2).start(DriverSubscriptionDetailsActivity.class, intValue2, transition2);
                break;
            case 2:
                Navigator navigator3 = (Navigator) this.module.navigator;
                int intValue3 = ((Integer) obj).intValue();
                ScreenTransition transition3 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator3).start(DriverPreorderOfferActivity.class, intValue3, transition3);
                break;
            case 3:
                Navigator navigator4 = (Navigator) this.module.navigator;
                int intValue4 = ((Integer) obj).intValue();
                ScreenTransition transition4 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator4).start(TransactionDetailsActivity.class, intValue4, transition4);
                break;
            case 4:
                Navigator navigator5 = (Navigator) this.module.navigator;
                int intValue5 = ((Integer) obj).intValue();
                ScreenTransition transition5 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator5).start(DriverScheduledJobActivity.class, intValue5, transition5);
                break;
            case 5:
                Navigator navigator6 = (Navigator) this.module.navigator;
                int intValue6 = ((Integer) obj).intValue();
                ScreenTransition transition6 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator6).start(UserInfoActivity.class, intValue6, transition6);
                break;
            case 6:
                Navigator navigator7 = (Navigator) this.module.navigator;
                int intValue7 = ((Integer) obj).intValue();
                ScreenTransition transition7 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator7).start(DocumentsActivity.class, intValue7, transition7);
                break;
            case 7:
                Navigator navigator8 = (Navigator) this.module.navigator;
                int intValue8 = ((Integer) obj).intValue();
                ScreenTransition transition8 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator8).start(DriverWorkProfileActivity.class, intValue8, transition8);
                break;
            case 8:
                Navigator navigator9 = (Navigator) this.module.navigator;
                int intValue9 = ((Integer) obj).intValue();
                // FADE here differs from the sliding transitions used by most other cases.
                ScreenTransition transition9 = ScreenTransition.FADE;
                ((ActivityStarter) navigator9).start(SelectTopUpMethodActivity.class, intValue9, transition9);
                break;
            case 9:
                Navigator navigator10 = (Navigator) this.module.navigator;
                int intValue10 = ((Integer) obj).intValue();
                ScreenTransition transition10 = ScreenTransition.FROM_BOTTOM;
                ((ActivityStarter) navigator10).start(AddCreditCardActivity.class, intValue10, transition10);
                break;
            case 10:
                Navigator navigator11 = (Navigator) this.module.navigator;
                int intValue11 = ((Integer) obj).intValue();
                ScreenTransition transition11 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator11).start(WebBrowserActivity.class, intValue11, transition11);
                break;
            case 11:
                Navigator navigator12 = (Navigator) this.module.navigator;
                int intValue12 = ((Integer) obj).intValue();
                ScreenTransition transition12 = ScreenTransition.FROM_BOTTOM;
                ((ActivityStarter) navigator12).start(PaymentAccountDetailsActivity.class, intValue12, transition12);
                break;
            case 12:
                Navigator navigator13 = (Navigator) this.module.navigator;
                int intValue13 = ((Integer) obj).intValue();
                ScreenTransition transition13 = ScreenTransition.FROM_BOTTOM;
                ((ActivityStarter) navigator13).start(ChatActivity.class, intValue13, transition13);
                break;
            // Same activity and transition as case 11, so ids 11 and 13 behave identically.
            case 13:
                Navigator navigator14 = (Navigator) this.module.navigator;
                int intValue14 = ((Integer) obj).intValue();
                ScreenTransition transition14 = ScreenTransition.FROM_BOTTOM;
                ((ActivityStarter) navigator14).start(PaymentAccountDetailsActivity.class, intValue14, transition14);
                break;
            case 14:
                Navigator navigator15 = (Navigator) this.module.navigator;
                int intValue15 = ((Integer) obj).intValue();
                ScreenTransition transition15 = ScreenTransition.FADE;
                ((ActivityStarter) navigator15).start(EmergencyActivity.class, intValue15, transition15);
                break;
            // Same activity as case 8 in style only. The transition is passed inline here, which
            // behaves the same as a local variable.
            case 15:
                Navigator navigator16 = (Navigator) this.module.navigator;
                int intValue16 = ((Integer) obj).intValue();
                ((DriverActivityStarter) navigator16).start(DriverPaymentActivity.class, intValue16, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 16:
                Navigator navigator17 = (Navigator) this.module.navigator;
                int intValue17 = ((Integer) obj).intValue();
                ScreenTransition transition16 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator17).start(DriverPaymentChangeActivity.class, intValue17, transition16);
                break;
            case 17:
                Navigator navigator18 = (Navigator) this.module.navigator;
                int intValue18 = ((Integer) obj).intValue();
                ScreenTransition transition17 = ScreenTransition.FROM_BOTTOM;
                ((DriverActivityStarter) navigator18).start(DriverEnterAmountActivity.class, intValue18, transition17);
                break;
            case 18:
                Navigator navigator19 = (Navigator) this.module.navigator;
                int intValue19 = ((Integer) obj).intValue();
                ((DriverActivityStarter) navigator19).start(DriverPaymentStatusActivity.class, intValue19, ScreenTransition.RIGHT_TO_LEFT);
                break;
            case 19:
                Navigator navigator20 = (Navigator) this.module.navigator;
                int intValue20 = ((Integer) obj).intValue();
                ScreenTransition transition18 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator20).start(GetInTouchActivity.class, intValue20, transition18);
                break;
            // Opens the same activity as case 0, but slides it in from the bottom instead of from
            // the right.
            case 20:
                Navigator navigator21 = (Navigator) this.module.navigator;
                int intValue21 = ((Integer) obj).intValue();
                ScreenTransition transition19 = ScreenTransition.FROM_BOTTOM;
                ((DriverActivityStarter) navigator21).start(DriverBackgroundRestrictionsActivity.class, intValue21, transition19);
                break;
            case 21:
                Navigator navigator22 = (Navigator) this.module.navigator;
                int intValue22 = ((Integer) obj).intValue();
                ScreenTransition transition20 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator22).start(DriverRecentJobsActivity.class, intValue22, transition20);
                break;
            case 22:
                Navigator navigator23 = (Navigator) this.module.navigator;
                int intValue23 = ((Integer) obj).intValue();
                ScreenTransition transition21 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator23).start(ListPageActivity.class, intValue23, transition21);
                break;
            // Same activity and transition as case 14, so ids 14 and 23 behave identically.
            case 23:
                Navigator navigator24 = (Navigator) this.module.navigator;
                int intValue24 = ((Integer) obj).intValue();
                ScreenTransition transition22 = ScreenTransition.FADE;
                ((ActivityStarter) navigator24).start(EmergencyActivity.class, intValue24, transition22);
                break;
            // Opens the same activity as case 2, but from the bottom instead of right to left.
            case 24:
                Navigator navigator25 = (Navigator) this.module.navigator;
                int intValue25 = ((Integer) obj).intValue();
                ScreenTransition transition23 = ScreenTransition.FROM_BOTTOM;
                ((DriverActivityStarter) navigator25).start(DriverPreorderOfferActivity.class, intValue25, transition23);
                break;
            case 25:
                Navigator navigator26 = (Navigator) this.module.navigator;
                int intValue26 = ((Integer) obj).intValue();
                ScreenTransition transition24 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator26).start(DriverSendCreditActivity.class, intValue26, transition24);
                break;
            case 26:
                Navigator navigator27 = (Navigator) this.module.navigator;
                int intValue27 = ((Integer) obj).intValue();
                ScreenTransition transition25 = ScreenTransition.RIGHT_TO_LEFT;
                ((ActivityStarter) navigator27).start(FeedbackTopicsActivity.class, intValue27, transition25);
                break;
            case 27:
                Navigator navigator28 = (Navigator) this.module.navigator;
                int intValue28 = ((Integer) obj).intValue();
                ScreenTransition transition26 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator28).start(DriverScheduledJobsActivity.class, intValue28, transition26);
                break;
            case 28:
                Navigator navigator29 = (Navigator) this.module.navigator;
                int intValue29 = ((Integer) obj).intValue();
                ScreenTransition transition27 = ScreenTransition.FROM_BOTTOM;
                ((DriverActivityStarter) navigator29).start(DriverProfileActivity.class, intValue29, transition27);
                break;
            // Any id above 28 or below 0 opens DriverCreditInfoActivity, so a wrong id navigates
            // instead of failing.
            default:
                Navigator navigator30 = (Navigator) this.module.navigator;
                int intValue30 = ((Integer) obj).intValue();
                ScreenTransition transition28 = ScreenTransition.RIGHT_TO_LEFT;
                ((DriverActivityStarter) navigator30).start(DriverCreditInfoActivity.class, intValue30, transition28);
                break;
        }
    }
}
