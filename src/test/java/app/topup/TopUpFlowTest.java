/*
 * Tests the wallet top-up flow built from TopUpMethodMapper steps on an in-memory backend and
 * payment provider. The kinds used are loading options (0), choosing a method (1), confirming an
 * account (2), entering a reference (3), checking the card (4) and entering the amount (5). Each
 * step is a Maybe that emits the request to go on, completes empty when the driver backs out, or
 * errors when it cannot serve the method. Screens are dialogs on a ScreenHost, answered by
 * clicking their buttons and idling the looper.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.accounts.PaymentAccount;
import app.cards.CardInfo;
import app.enums.CardStatus;
import app.enums.PaymentType;
import app.enums.TopUpMethod;
import app.factories.MappingFunction;
import app.factories.NavigationModule;
import app.factories.ScreenFactory;
import app.payments.TopUpRequest;
import backend.DriverBackend;
import com.lanviren.taxi.driver.R;
import com.google.firebase.messaging.p_2;
import deps.PresenterDependencies;
import host.ScreenHost;
import di.PaymentsComponent;
import domain.PaymentMethodType;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.List;
import model.Limit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import payments.Payment;
import payments.PaymentMethod;
import payments.PaymentState;
import paymentprovider.PaymentProvider;
import topupstate.TopUpView;
import ui.BaseController;

@RunWith(RobolectricTestRunner.class)
public class TopUpFlowTest {

    /**
     * JUnit makes a new instance for each test, so every test gets fresh stores, and wallet(...)
     * wires them into the presenter.
     */
    final DriverBackend backend = new DriverBackend();
    final PaymentProvider provider = new PaymentProvider();
    final p_2 limits = new p_2();
    final PaymentAccount cardAccount = new PaymentAccount("c1", PaymentType.BY_CARD);
    final PaymentAccount mtn = new PaymentAccount("m1", PaymentType.BY_MTN);
    WalletPresenter wallet;

    /**
     * Registers card 4242 with the given status under the card account, where the card step and
     * payments look it up.
     */
    void card(CardStatus status) {
        backend.cards.put("4242", new CardInfo("4242", status, cardAccount));
    }

    /**
     * Adds the methods, one account per type and a 50 EGP minimum, then builds the presenter on a
     * host over a Robolectric activity. It must run before step or request, which read the wallet
     * field.
     */
    WalletPresenter wallet(TopUpMethod... methods) {
        backend.topUpMethods.addAll(List.of(methods));
        backend.accounts.put(PaymentType.BY_CARD, List.of(cardAccount));
        backend.accounts.put(PaymentType.BY_MTN, List.of(mtn));
        backend.minLimits.add(new Limit("EGP", 50));
        ScreenFactory factory = new ScreenFactory(new NavigationModule(
                new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get()), null), null, 0);
        wallet = new WalletPresenter(new PresenterDependencies(new PaymentsComponent(backend, limits, provider, factory)));
        return wallet;
    }

    /**
     * Subscribes at once, so any screen the step opens is already showing when this returns.
     */
    TestObserver step(int kind, TopUpRequest request) {
        return ((Maybe) new TopUpMethodMapper(wallet, kind).apply(request)).test();
    }

    /**
     * Options come from the backend at build time, so later changes to it do not reach this
     * request.
     */
    TopUpRequest request(TopUpMethod method) {
        return new TopUpRequest(wallet.deps, backend.topUpOptions(), method, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text, if any, into the screen's field and presses the button. */
    static void answer(BaseController screen, String text, int button) {
        // With null the field is left alone, for screens that only need a button.
        if (text != null) {
            ((EditText) shadowOf(screen.dialog).getView()).setText(text);
        }
        screen.dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Picking item 0 opens the amount screen for the card. 20 is under the 50 minimum, an empty
     * field disables continue, and a 20-digit amount gets the 500 maximum error. Paying 500 with
     * the accepted card emits a PAID payment, credits the backend and closes the view.
     */
    @Test
    public void walletTopsUpThroughPickerAndAmountScreen() {
        card(CardStatus.ACCEPTED);
        wallet(TopUpMethod.BY_CARD, TopUpMethod.BY_MTN);
        // Maximum limits are pushed before the flow starts, so the amount screen has 500 EGP to
        // check against.
        limits.maxLimits.onNext(List.of(new Limit("EGP", 500)));
        TestObserver result = wallet.topUp(new TopUpRequest(wallet.deps, null, null, null)).test();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
        assertEquals("EGP", view.currency.getText().toString());
        assertEquals("×", view.back.getText().toString());
        assertEquals("BY_CARD", view.type.getText().toString());

        view.amount.setText("20");
        assertTrue(view.continueButton.isEnabled());
        view.continueButton.performClick();
        assertEquals("The least you can top up is 50 EGP", view.error.getText().toString());
        view.amount.setText("90");
        assertEquals("", view.error.getText().toString());
        view.amount.setText("");
        assertFalse(view.continueButton.isEnabled());
        view.amount.setText("12345678901234567890");
        view.continueButton.performClick();
        assertEquals("The most you can top up is 500 EGP", view.error.getText().toString());
        provider.paid = true;
        view.amount.setText("500");
        view.continueButton.performClick();

        Payment payment = (Payment) result.values().get(0);
        assertEquals(PaymentState.PAID, payment.state);
        assertEquals("4242", ((CardInfo) payment.method).id);
        assertEquals(500, backend.balance);
        assertFalse(view.isShowing());
    }

    /**
     * Without methods the wallet shows the flow's error. With an account, the confirmation is
     * refused and then accepted, which sets it ACTIVE, and the next top-ups skip it. The first
     * payment stays UNPAID because no payment method exists yet; once one is added, the next pays
     * 300.
     */
    @Test
    public void walletScreenStartsTheFlowAndShowsThePaymentsAnswer() {
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        screen.findViewById(R.id.wallet_top_up).performClick();
        idle();
        assertEquals("Empty topUp methods.", ((TextView) screen.findViewById(R.id.wallet_balance)).getText().toString());

        screen.backend.topUpMethods.add(TopUpMethod.BY_MTN);
        screen.backend.accounts.put(PaymentType.BY_MTN, List.of(mtn));
        // accountStates is still empty after the negative answer, so the positive one is what
        // records the state.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertTrue(screen.backend.accountStates.isEmpty());
            screen.findViewById(R.id.wallet_top_up).performClick();
            answer(screen.presenter.host.top(), null, button);
        }
        assertEquals("ACTIVE", screen.backend.accountStates.get("m1"));
        screen.provider.paid = true;
        // The confirmed account's next top-up goes straight to the amount screen.
        for (String shown : List.of("Balance: 0 (top-up UNPAID)", "Balance: 300 (top-up PAID)")) {
            TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
            view.amount.setText("300");
            view.continueButton.performClick();
            idle();
            assertEquals(shown, ((TextView) screen.findViewById(R.id.wallet_balance)).getText().toString());
            screen.backend.paymentMethods.add(new PaymentMethod("0100", PaymentMethodType.BY_MTN, "EG", true));
            screen.findViewById(R.id.wallet_top_up).performClick();
            idle();
        }
    }

    /**
     * With only a disabled method the amount screen has no method and shows an error, and the
     * balance stays at 220. After an enabled method is added, the next round picks it and adds 110
     * for 330.
     */
    @Test
    public void theDefaultMethodIsTheFirstEnabledOneAndWithoutOneNothingIsCharged() {
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        screen.backend.balance = 220;
        screen.backend.topUpMethods.add(TopUpMethod.BY_MTN);
        screen.backend.paymentMethods.add(new PaymentMethod("mtn-0155-off", PaymentMethodType.BY_MTN, "EG", false));
        screen.provider.paid = true;
        for (String[] round : new String[][] {{"Add a payment method first", "null", "Balance: 220 (top-up UNPAID)"}, {"", "0166", "Balance: 330 (top-up PAID)"}}) {
            screen.findViewById(R.id.wallet_top_up).performClick();
            idle();
            TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
            view.amount.setText("110");
            assertEquals(round[0], view.error.getText().toString());
            assertEquals(round[1], String.valueOf(view.presenter.request.method));
            view.continueButton.performClick();
            idle();
            assertEquals(round[2], ((TextView) screen.findViewById(R.id.wallet_balance)).getText().toString());
            screen.backend.paymentMethods.add(new PaymentMethod("0166", PaymentMethodType.BY_MTN, "EG", true));
        }
    }

    /**
     * A preset method passes through. With none set, the only offered method is filled in, and
     * with no methods the step fails with IllegalArgumentException.
     */
    @Test
    public void methodStepKeepsTakesOrFails() {
        wallet(TopUpMethod.BY_MTN);
        TopUpRequest preset = request(TopUpMethod.BY_CARD);
        step(1, preset).assertValue(preset);
        TopUpRequest single = request(null);
        step(1, single);
        assertEquals(TopUpMethod.BY_MTN, single.method);
        backend.topUpMethods.clear();
        step(1, request(null)).assertError(IllegalArgumentException.class);
    }

    /**
     * Step 0 keeps options already on the request and loads them only when missing. Clearing the
     * backend in between therefore empties just the request built without options.
     */
    @Test
    public void optionsAreLoadedOnlyWhenMissing() {
        wallet(TopUpMethod.BY_MTN);
        TopUpRequest given = request(null);
        step(0, given);
        backend.topUpMethods.clear();
        TopUpRequest loaded = new TopUpRequest(wallet.deps, null, null, null);
        step(0, loaded);
        assertEquals(List.of(TopUpMethod.BY_MTN), given.options.methods);
        assertTrue(loaded.options.methods.isEmpty());
    }

    /**
     * An ACTIVE account passes without a screen. A PENDING one opens a dialog showing the account
     * id, where negative ends the step empty and positive lets the request through.
     */
    @Test
    public void mtnStepOpensItsScreenOnlyWhenTheCheckFails() {
        wallet(TopUpMethod.BY_MTN);
        backend.accountStates.put("m1", "ACTIVE");
        TopUpRequest request = request(TopUpMethod.BY_MTN);
        step(2, request).assertValue(request);
        assertNull(wallet.host.top());

        backend.accountStates.put("m1", "PENDING");
        TestObserver refused = step(2, request);
        assertEquals("m1", shadowOf(wallet.host.top().dialog).getMessage().toString());
        answer(wallet.host.top(), null, AlertDialog.BUTTON_NEGATIVE);
        refused.assertComplete().assertNoValues();

        TestObserver confirmed = step(2, request);
        answer(wallet.host.top(), null, AlertDialog.BUTTON_POSITIVE);
        confirmed.assertValue(request);
    }

    /**
     * An empty reference ends the step with no value; a typed one lets the request through.
     */
    @Test
    public void fawryStepPassesOnlyWithTheReferenceItsScreenGives() {
        backend.accounts.put(PaymentType.BY_FAWRY, List.of(new PaymentAccount("f1", PaymentType.BY_FAWRY)));
        wallet(TopUpMethod.BY_FAWRY);
        TopUpRequest request = request(TopUpMethod.BY_FAWRY);
        TestObserver empty = step(3, request);
        answer(wallet.host.top(), "", AlertDialog.BUTTON_POSITIVE);
        empty.assertComplete().assertNoValues();
        TestObserver entered = step(3, request);
        answer(wallet.host.top(), "7731", AlertDialog.BUTTON_POSITIVE);
        entered.assertValue(request);
    }

    /**
     * An accepted card passes at once. After it is replaced by a pending one, the step opens the
     * card screen: cancelling ends it empty, and entering a number continues. The amount step then
     * pays with a card whose id is that number's last four digits, under the card account.
     */
    @Test
    public void cardStepOpensTheCardScreenUnlessAnAcceptedCardMatchesAndTheAddedCardPays() {
        card(CardStatus.ACCEPTED);
        wallet(TopUpMethod.BY_CARD);
        TopUpRequest request = request(TopUpMethod.BY_CARD);
        step(4, request).assertValue(request);

        wallet.deps.paymentsComponent.cardsStore.put(new CardInfo("4242", CardStatus.ACCEPTED_PENDING, cardAccount));
        TestObserver added = step(4, request);
        wallet.host.top().dialog.cancel();
        idle();
        added.assertComplete().assertNoValues();
        added = step(4, request);
        answer(wallet.host.top(), "4000056655665556", AlertDialog.BUTTON_POSITIVE);
        added.assertValue(request);
        TestObserver paid = step(5, request);
        TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
        view.amount.setText("100");
        assertTrue(view.continueButton.isEnabled());
        view.continueButton.performClick();
        cards.CardInfo card = (cards.CardInfo) ((Payment) paid.values().get(0)).method;
        assertEquals("5556", card.id);
        assertEquals(cardAccount, card.accountId);
    }

    /**
     * Step 5 fails for a method it has no amount screen for, and kind 6 returns the wallet's
     * screen factory instead of a step.
     */
    @Test
    public void amountStepFailsForMethodsItDoesNotServeAndOtherKindsGiveTheNavigator() {
        wallet(TopUpMethod.BY_PIX);
        step(5, request(TopUpMethod.BY_PIX)).assertError(IllegalArgumentException.class);
        assertSame(wallet.screenFactory, new TopUpMethodMapper(wallet, 6).apply(null));
    }

    /**
     * For cards, continue needs a positive amount and an accepted card on the presenter, and 0
     * keeps it off. For the other method, a positive amount is enough.
     */
    @Test
    public void continueNeedsAPositiveAmountAndForCardsACard() {
        card(CardStatus.ACCEPTED_PENDING);
        wallet(TopUpMethod.BY_MTN, TopUpMethod.BY_CARD);
        step(5, request(TopUpMethod.BY_CARD));
        TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
        view.amount.setText("100");
        assertFalse(view.continueButton.isEnabled());
        view.presenter.cardInfo = new CardInfo("4242", CardStatus.ACCEPTED, cardAccount);
        view.amount.setText("0");
        assertFalse(view.continueButton.isEnabled());
        view.amount.setText("100");
        assertTrue(view.continueButton.isEnabled());

        step(5, request(TopUpMethod.BY_MTN));
        view = (TopUpView) ShadowDialog.getLatestDialog();
        view.amount.setText("100");
        assertTrue(view.continueButton.isEnabled());
    }

    /**
     * Without paid set on the provider, the payment stays UNPAID and the balance stays 0.
     * MappingFunction 4 reads that payment back from the presenter, and kind 19 as a predicate
     * passes UNPAID but neither processing state.
     */
    @Test
    public void amountScreenGivesAnUnpaidPaymentWhichThePredicatePassesUnlikeAProcessingOne() {
        wallet(TopUpMethod.BY_MTN);
        TestObserver result = step(5, request(TopUpMethod.BY_MTN));
        TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
        view.amount.setText("100");
        view.continueButton.performClick();
        Payment unpaid = (Payment) result.values().get(0);
        assertEquals(PaymentState.UNPAID, unpaid.state);
        assertEquals(0, backend.balance);
        assertSame(unpaid, ((java.util.Optional) new MappingFunction(4).apply(view.presenter)).get());

        MappingFunction predicate = new MappingFunction(19);
        assertTrue(predicate.test(unpaid));
        assertFalse(predicate.test(new Payment(null, null, null, PaymentState.PROCESSING)));
        assertFalse(predicate.test(new Payment(null, null, null, PaymentState.PROCESSING_3DS)));
    }
}
