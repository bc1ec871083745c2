/*
 * Checks, under Robolectric with a real activity behind a ScreenHost, that ScreenFactory builds
 * the right screen for each id and that a screen it opens can be closed again. The first test
 * reads the built screen's fields directly; the second goes through open and the host's back
 * stack.
 */
package app.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.ScreenHost;
import interactors.Navigator;
import io.reactivex.rxjava3.observers.TestObserver;
import model.Request;
import panels.BottomPanelScreen;
import screens.Screen;
import sheets.BottomSheetScreen;
import transitions.ScreenTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenFactoryTest {

    @Test
    public void idsZeroAndOneGiveSheetsAndOthersPanelsComingToBottom() {
        ScreenHost host = new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get());
        NavigationModule module = new NavigationModule(host, new Navigator(host));
        Request request = new Request() { };
        // The array index is the factory id: ids 0 and 1 expect a sheet and id 2 a panel.
        Class<?>[] expected = {BottomSheetScreen.class, BottomSheetScreen.class, BottomPanelScreen.class};
        for (int id = 0; id < expected.length; id++) {
            Screen screen = (Screen) new ScreenFactory(module, request, id).get();
            assertEquals(expected[id], screen.getClass());
            // assertSame checks identity, so the screen must hold the very host and request passed
            // to the factory.
            assertSame(host, screen.host);
            assertSame(request, screen.request);
            assertEquals(ScreenTransition.TO_BOTTOM, screen.transition);
        }
    }

    @Test
    public void opensTheSheetItBuildsAsADialogThatBackCloses() {
        ScreenHost host = new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get());
        ScreenFactory factory = new ScreenFactory(new NavigationModule(host, null), new Request() { }, 0);
        // test() subscribes at once, so the close event that back causes later is recorded.
        TestObserver closed = factory.open(this, factory, screen -> screen).test();
        assertTrue(host.top() instanceof BottomSheetScreen);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        host.back();
        closed.assertValueCount(1);
        assertNull(host.top());
    }
}
