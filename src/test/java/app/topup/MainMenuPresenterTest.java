/*
 * Tests the menu screen's presenter through MenuActivity. Backend fields and session subjects are
 * fed values, and actions are sent through the presenter's typed function. The test then reads the
 * state text, the hint counter and the item rows the activity renders. A top-up started from the
 * menu, once paid, reloads the menu with the backend's values.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.accounts.PaymentAccount;
import app.di.DriverApplication;
import app.enums.PaymentType;
import app.enums.TopUpMethod;
import app.modules.DataModule;
import app.repository.FlagStore;
import app.session.SessionComponent;
import app.ui.events.MainAction;
import app.wallet.WalletStore;
import domain.PaymentMethodType;
import payments.PaymentMethod;
import backend.DriverBackend;
import com.lanviren.taxi.driver.R;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import mvp.ScreenAction;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import topupstate.TopUpView;
import ui.MenuPageController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuPresenterTest {

    private MenuActivity activity;
    private MainMenuPresenter presenter;
    private SessionComponent session;

    /**
     * Each test gets a fresh activity whose interactor offers card and mtn, so the state line
     * lists them whenever top-up is needed.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        presenter = activity.presenter;
        session = activity.host.component;
        presenter.topUpInteractor.methods.addAll(List.of("card", "mtn"));
    }

    /**
     * Builds the ScreenAction the way the view does, through typedFunction, and passes it straight
     * to handle.
     */
    private void send(MainAction action, Object payload) {
        presenter.handle((ScreenAction) presenter.typedFunction.apply(action, payload));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private TextView item(int index) {
        return (TextView) ((LinearLayout) activity.findViewById(R.id.menu_items)).getChildAt(index);
    }

    /**
     * A negative wallet balance lists the top-up methods, a positive one lists none. The HELP
     * badge put after the menu change appears once a result event arrives, so that event makes the
     * menu read the badges again.
     */
    @Test
    public void showsTheCombinedStateAndKeepsTheMenuItems() {
        WalletStore wallet = (WalletStore) presenter.topUpInteractor.walletStore;
        wallet.subject.onNext(Optional.of(-500L));
        session.userSingle.onNext("Ann");
        session.statusSubject.onNext("ONLINE");
        assertEquals("Driver: Ann\nStatus: ONLINE\nTop up with: card,mtn", text(R.id.menu_state));
        wallet.subject.onNext(Optional.of(700L));
        assertEquals("Driver: Ann\nStatus: ONLINE\nTop up with: ", text(R.id.menu_state));

        session.menuChanges.onNext(List.of(MenuAction.HELP));
        activity.backend.menuBadges.put(MenuAction.HELP, 2);
        session.resultEvents.onNext("page closed");
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.menu_items)).getChildCount());
        assertEquals("HELP (2)", item(0).getText().toString());
    }

    /**
     * Building a second activity after the first raises the hint count to 2, and the third row
     * shows CARDS with its badge of 4.
     */
    @Test
    public void showsWhatTheBackendHasAndCountsTheHintOverRestarts() {
        DriverBackend backend = ((DriverApplication) RuntimeEnvironment.getApplication()).backend;
        backend.balance = -200;
        backend.topUpMethods.add(TopUpMethod.BY_CARD);
        backend.status = "ONLINE";
        backend.driverName = "Omar";
        backend.sideMenuHint = true;
        backend.menuBadges.put(MenuAction.CARDS, 4);
        Robolectric.buildActivity(MenuActivity.class).setup();
        activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("Driver: Omar\nStatus: ONLINE\nTop up with: BY_CARD", text(R.id.menu_state));
        assertEquals("Side menu hint seen: 2", text(R.id.menu_hint));
        assertEquals("CARDS (4)", item(2).getText().toString());
    }

    /**
     * Row 1 opens the History page and back pops it. LIMITS opens a menu page of kind 3, and
     * RECOMMENDED with a negative balance reports the section together with the available methods.
     */
    @Test
    public void menuActionsOpenTheirPageOrReportTheRecommendedSection() {
        item(1).performClick();
        assertEquals("History", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        activity.host.back();
        assertNull(activity.host.top());
        send(MainAction.MENU_ACTION, MenuAction.LIMITS);
        assertEquals(3, ((MenuPageController) activity.host.top()).kind);

        ((WalletStore) presenter.topUpInteractor.walletStore).subject.onNext(Optional.of(-1L));
        send(MainAction.MENU_ACTION, MenuAction.RECOMMENDED);
        assertEquals(List.of("RECOMMENDED card,mtn"), activity.sectionTracker.reported);
    }

    /**
     * A balance of -350 plus the 400 paid through the amount screen leaves 50. Paying closes the
     * flow and rereads the name, status and badge changed meanwhile. With the balance now
     * positive, no methods are listed.
     */
    @Test
    public void topUpRunsTheTopUpFlowWhosePaymentReloadsTheMenuWithTheBackendsValues() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        app.backend.balance = -350;
        app.backend.topUpMethods.add(TopUpMethod.BY_MTN);
        app.backend.paymentMethods.add(new PaymentMethod("0100", PaymentMethodType.BY_MTN, "EG", true));
        activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("Driver: \nStatus: OFFLINE\nTop up with: BY_MTN", text(R.id.menu_state));
        item(0).performClick();
        TopUpView view = (TopUpView) ShadowDialog.getLatestDialog();
        view.amount.setText("400");
        app.backend.menuBadges.put(MenuAction.TOP_UP, 1);
        app.backend.status = "BUSY";
        app.backend.driverName = "Karim Nabil";
        app.provider.paid = true;
        view.continueButton.performClick();
        assertNull(activity.host.top());
        assertEquals(50, app.backend.balance);
        assertEquals("Driver: Karim Nabil\nStatus: BUSY\nTop up with: ", text(R.id.menu_state));
        assertEquals("TOP_UP (1)", item(0).getText().toString());
    }

    /**
     * The first flag value counts one view. A true SIDE_MENU_HINT_SHOWN counts another, while
     * false does not. Once the stored count is 10, a further view leaves it at 10 and the shown
     * text unchanged.
     */
    @Test
    public void hintViewsAreCountedUpToTen() {
        DataModule data = session.graph.dataModule;
        ((FlagStore) data.flagStoreProvider.get()).subject.onNext(true);
        assertEquals("Side menu hint seen: 1", text(R.id.menu_hint));
        send(MainAction.SIDE_MENU_HINT_SHOWN, true);
        send(MainAction.SIDE_MENU_HINT_SHOWN, false);
        assertEquals("Side menu hint seen: 2", text(R.id.menu_hint));

        SharedPreferences preferences = data.counterStore().preferences.shared;
        // The count is stored as a string, so the test writes 10 directly rather than sending ten
        // actions.
        preferences.edit().putString(MenuActivity.HINT_KEY, "10").commit();
        send(MainAction.SIDE_MENU_HINT_SHOWN, true);
        assertEquals("10", preferences.getString(MenuActivity.HINT_KEY, null));
        assertEquals("Side menu hint seen: 2", text(R.id.menu_hint));
    }
}
