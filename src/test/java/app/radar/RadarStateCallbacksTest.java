/*
 * Tests RadarStateCallbacks both through the main screen's online switch and on its own. A refused
 * status change must leave the switch showing its earlier state, a success records proxy retention
 * in preferences, only errors other than IO ones are logged, and a torch request completes only
 * once the task handed to the control has run.
 */
package app.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.widget.Switch;

import app.di.DriverApplication;
import app.mainscreen.MainScreen;

import com.google.android.gms.internal.measurement.X1_2;
import com.lanviren.taxi.driver.R;

import futures.FutureCompleter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class RadarStateCallbacksTest {

    @Test
    public void refusedSwitchShowsThePreviousStateAgain() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A selected channel and the location permission are set up first so that the first click
        // can go online.
        app.backend.channels.put("1", "Airport");
        app.backend.selectedChannels.add("1");
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        Switch online = screen.findViewById(R.id.online);

        online.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(online.isChecked());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("Driver_GoOnline_Success")));

        // With a refusal set, the second click tries to go offline; the switch must stay on and
        // the backend status must stay ONLINE.
        app.backend.statusRefusal = "refused";
        online.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(online.isChecked());
        assertEquals("ONLINE", app.backend.status);
    }

    @Test
    public void proxyRetentionIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        // The true given to the constructor is the value expected under proxy_retention after
        // onSuccess.
        new RadarStateCallbacks(true, context).onSuccess(null);
        assertTrue(PreferenceStore.getPreferences(context).getBoolean("proxy_retention", false));
    }

    @Test
    public void onlyRealErrorsAreLogged() {
        RadarStateCallbacks callbacks = new RadarStateCallbacks(true, new RadarStateManager());
        // test returns true for an IOException without logging; for another error it logs a
        // message naming the target state true and returns false.
        assertTrue(callbacks.test(new IOException("offline")));
        assertTrue(ShadowLog.getLogsForTag("AppLog").isEmpty());
        assertFalse(callbacks.test(new IllegalStateException("bad")));
        assertEquals("Error on radar state change to true", ShadowLog.getLogsForTag("AppLog").get(0).msg);
    }

    @Test
    public void torchRequestRunsOnTheControlsExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // queued::add collects the tasks handed to the control instead of running them, so the
        // test decides when they run.
        X1_2 control = new X1_2(queued::add);
        FutureCompleter completer = new FutureCompleter();
        // enableTorch returns its description at once but leaves the completer pending until the
        // queued task runs; the completer then holds null and the torch is on.
        assertEquals("enableTorch: true", new RadarStateCallbacks(true, control).enableTorch(completer));
        assertFalse(completer.isDone());
        queued.get(0).run();
        assertNull(completer.get());
        assertTrue(control.torchOn);
    }
}
