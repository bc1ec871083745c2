package app.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.measurement.X1_2;

import futures.FutureCompleter;
import interactors.DriverStatusInteractor;
import io.reactivex.rxjava3.core.Maybe;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import preferences.PreferenceStore;
import state.DriverStateResult;

@RunWith(RobolectricTestRunner.class)
public class RadarStateCallbacksTest {

    @Test
    public void refusedSwitchRestoresPreviousStateAndAcceptedOneIsLogged() {
        DriverStatusInteractor interactor = new DriverStatusInteractor(true);
        IllegalStateException refused = new IllegalStateException("refused");
        Maybe<?> failed = (Maybe<?>) new RadarStateCallbacks(true, interactor).apply(new DriverStateResult(refused));
        failed.test().assertError(refused);
        assertFalse(interactor.online);
        assertFalse(interactor.onlineSubject.getValue());

        Maybe<?> done = (Maybe<?>) new RadarStateCallbacks(false, interactor).apply(new DriverStateResult(null));
        done.test().assertComplete().assertNoValues();
        assertEquals("Driver_GoOffline_Success", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void proxyRetentionIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        new RadarStateCallbacks(true, context).onSuccess(null);
        assertTrue(PreferenceStore.getPreferences(context).getBoolean("proxy_retention", false));
    }

    @Test
    public void onlyRealErrorsAreLogged() {
        RadarStateCallbacks callbacks = new RadarStateCallbacks(true, new RadarStateManager());
        assertTrue(callbacks.test(new IOException("offline")));
        assertTrue(ShadowLog.getLogsForTag("AppLog").isEmpty());
        assertFalse(callbacks.test(new IllegalStateException("bad")));
        assertEquals("Error on radar state change to true", ShadowLog.getLogsForTag("AppLog").get(0).msg);
    }

    @Test
    public void torchRequestRunsOnTheControlsExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        X1_2 control = new X1_2(queued::add);
        FutureCompleter completer = new FutureCompleter();
        assertEquals("enableTorch: true", new RadarStateCallbacks(true, control).enableTorch(completer));
        assertFalse(completer.isDone());
        queued.get(0).run();
        assertNull(completer.get());
        assertTrue(control.torchOn);
    }
}
