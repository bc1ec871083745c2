/*
 * Checks TypedBiFunction, whose constructor number picks what apply does with its two arguments,
 * under Robolectric so the Android log can be read back. Kinds 27 and 28 read a JSON key as a
 * string and as a long. Kind 0 pairs an action with a payload as a MainEvent.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.events.MainAction;
import app.ui.events.MainEvent;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypedBiFunctionTest {

    @Test
    public void readsJsonKeysAndGivesNullWhenOneIsMissing() throws Exception {
        JSONObject json = new JSONObject("{\"token\":\"abc\",\"expires\":1700000000000}");
        assertEquals("abc", new TypedBiFunction(27).apply(json, "token"));
        assertEquals(1700000000000L, new TypedBiFunction(28).apply(json, "expires"));
        assertNull(new TypedBiFunction(27).apply(json, "missing"));
        assertNull(new TypedBiFunction(28).apply(json, "token"));
        // Exactly two AppLog entries must come from the four calls above, so adding or dropping a
        // log call in apply fails this test.
        assertEquals(2, ShadowLog.getLogsForTag("AppLog").size());
    }

    @Test
    public void kindZeroPairsAMainActionWithItsPayload() {
        Object event = new TypedBiFunction(0).apply(MainAction.SIDE_MENU_HINT_SHOWN, Boolean.TRUE);
        assertTrue(event instanceof MainEvent);
        assertEquals(MainAction.SIDE_MENU_HINT_SHOWN, ((MainEvent) event).type);
        assertEquals(Boolean.TRUE, ((MainEvent) event).payload);
    }
}
