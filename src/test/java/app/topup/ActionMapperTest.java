/*
 * Drives ActionMapper against a ScreenHost on a Robolectric activity. Index 0 hands back the
 * presenter's screen factory and ignores its input. Index 1 opens a message screen showing the
 * input string and emits that screen's result when it closes.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import host.ScreenHost;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prediction.MessageController;

@RunWith(RobolectricTestRunner.class)
public class ActionMapperTest {

    @Test
    public void opensTheMessageScreenForTheStringAndGivesItsResult() {
        ScreenHost host = new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get());
        ActionPresenter presenter = new ActionPresenter(host);
        assertSame(presenter.screenFactory, new ActionMapper(presenter, 0).apply("ignored"));

        // Subscribing before the screen is closed lets the observer receive the value set on the
        // controller, and closing it also empties the host's stack.
        TestObserver result = ((Maybe) new ActionMapper(presenter, 1).apply("Your balance is low")).test();
        MessageController message = (MessageController) host.top();
        assertEquals("Your balance is low", message.first);
        message.result = "read";
        message.close();
        result.assertResult("read");
        assertEquals(0, host.stack.size());
    }
}
