/*
 * Opens each top-up kind through ScreenFactory.open and inspects the controller the host then has
 * on top. The open helper relies on the host pushing the new controller before it returns, so
 * host.top() is the one just opened. The later tests push values into the controllers' store
 * subjects and then read back the fields those values change.
 */
package app.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import account.ValueHolder;
import android.app.Activity;
import host.ScreenHost;
import java.util.List;
import java.util.Optional;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prediction.StartController;
import sources.SourcePair;
import stores.PrimaryStore;
import stores.SecondaryStore;
import topup.*;
import transitions.Transition;
import ui.BaseController;
import ui.HelpController;

@RunWith(RobolectricTestRunner.class)
public class TopUpScreenFactoryTest {

    private ScreenHost host;
    private ScreenFactory factory;

    @Before
    public void setUp() {
        host = new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get());
        // The module gets a null second argument and the factory a null request; the tests read
        // only what the top-up factory builds.
        factory = new ScreenFactory(new NavigationModule(host, null), null, 0);
    }

    private BaseController open(int kind) {
        factory.open(this, new TopUpScreenFactory(factory, kind), c -> c);
        return host.top();
    }

    @Test
    public void eachKindOpensItsControllerWithItsTransition() {
        // Each row holds a kind, the expected controller class and the expected transition, where
        // null means no transition. Some kinds share a class but differ in transition: kinds 3 and
        // 6 both give ConfirmController, with LEFT_TO_RIGHT and TO_BOTTOM.
        Object[][] kinds = {
            {0, OverviewController.class, Transition.LEFT_TO_RIGHT}, {1, AmountController.class, null},
            {2, MethodController.class, Transition.LEFT_TO_RIGHT}, {3, ConfirmController.class, Transition.LEFT_TO_RIGHT},
            {4, HelpController.class, Transition.LEFT_TO_RIGHT}, {5, HistoryController.class, Transition.LEFT_TO_RIGHT},
            {6, ConfirmController.class, Transition.TO_BOTTOM}, {7, HistoryController.class, Transition.LEFT_TO_RIGHT},
            {8, ReceiptController.class, Transition.TO_BOTTOM}, {9, SuccessController.class, Transition.FADE},
            {10, CardController.class, Transition.TO_BOTTOM}, {11, BalanceController.class, Transition.LEFT_TO_RIGHT},
            {12, LimitsController.class, Transition.LEFT_TO_RIGHT}, {13, InfoController.class, null},
            {14, HistoryController.class, Transition.TO_BOTTOM}, {15, PinController.class, Transition.LEFT_TO_RIGHT},
            {16, BalanceController.class, Transition.LEFT_TO_RIGHT}, {17, HistoryController.class, Transition.TO_BOTTOM},
            {18, MethodController.class, null}, {19, SettingsController.class, Transition.LEFT_TO_RIGHT},
            {20, LimitsController.class, Transition.LEFT_TO_RIGHT}, {21, CardController.class, Transition.LEFT_TO_RIGHT},
            {22, AmountController.class, Transition.LEFT_TO_RIGHT}, {99, StartController.class, Transition.TO_BOTTOM},
        };
        for (Object[] k : kinds) {
            BaseController c = open((Integer) k[0]);
            // The check is on the exact class, and the kind goes into the message so a failure
            // names its row.
            assertSame("kind " + k[0], k[1], c.getClass());
            assertSame("kind " + k[0], k[2], c.transition);
        }
        // Kind 15 is opened again here, so the check runs on a fresh PinController.
        assertFalse(((PinController) open(15)).enabled);
    }

    @Test
    public void balanceUpdatesHandItTheComponentsNavigatorInKind16Only() {
        BalanceController balance = (BalanceController) open(16);
        BalanceController plain = (BalanceController) open(11);
        // Both controllers get the same update, but only kind 16 ends up with the component's
        // navigator and mode 2; kind 11 keeps a null navigator.
        balance.store().updatesSubject.onNext("50.00");
        plain.store().updatesSubject.onNext("50.00");
        assertSame(balance.component().navigator, balance.navigator);
        assertEquals(2, balance.mode);
        assertNull(plain.navigator);
    }

    @Test
    public void overviewShowsTheSelectionWithBothStoresUntilItCloses() {
        OverviewController overview = (OverviewController) open(0);
        Optional none = Optional.empty();
        assertEquals(List.of(none, none, none), overview.state);

        ((PrimaryStore) overview.sources.primary).subject.onNext(Optional.of(new ValueHolder(250)));
        assertEquals(List.of(none, none, none), overview.state);
        ((SecondaryStore) overview.sources.secondary).subject.onNext(Optional.of("limit"));
        overview.store().selectionSubject.onNext(Optional.of("card"));
        List<Optional<?>> state = (List) overview.state;
        assertEquals(Optional.of("card"), state.get(0));
        // Slot 1 pairs the primary value as the string 250 with the secondary value; slot 2 pairs
        // it as the number 250.
        assertPair("250", "limit", state.get(1));
        assertPair(250, "limit", state.get(2));

        overview.close();
        // After close, a new selection must not replace the state; assertSame shows the same list
        // object is kept.
        overview.store().selectionSubject.onNext(none);
        assertSame(state, overview.state);
    }

    private static void assertPair(Object primary, Object secondary, Optional<?> pair) {
        assertEquals(primary, ((SourcePair) pair.get()).primary);
        assertEquals(secondary, ((SourcePair) pair.get()).secondary);
    }
}
