/*
 * Packs four unrelated callbacks into one class that carries a boolean flag and a target object;
 * the method called decides what the target must be. enableTorch schedules a task through the
 * target, apply reacts to a driver online or offline result, onSuccess saves the flag to
 * preferences, and test filters radar state errors. A method whose cast does not match the target
 * throws ClassCastException.
 */
package app.radar;

import app.analytics.Analytics;
import errors.ErrorChecks;
import futures.FutureCompleter;
import futures.FutureResolver;
import interactors.DriverStatusInteractor;
import preferences.PreferenceStore;
import state.DriverStateResult;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.n_2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

public final class RadarStateCallbacks implements Predicate, OnSuccessListener, Function, FutureResolver {

    public final boolean enabled;

    public final Object target;

    public RadarStateCallbacks(boolean enabled, Object obj) {
        this.target = obj;
        this.enabled = enabled;
    }

    @Override
    public Object enableTorch(FutureCompleter completer) {
        X1_2 torchControl = (X1_2) this.target;
        torchControl.getClass();
        boolean enabled = this.enabled;
        n_2 task = new n_2(torchControl, completer, enabled);
        torchControl.f.execute(task);
        // Returns a label carrying the flag, not a torch result. The completer is handed to the
        // scheduled task instead.
        return "enableTorch: " + enabled;
    }

    @Override
    public Object apply(Object obj) {
        DriverStateResult driverStateOrError = (DriverStateResult) obj;
        DriverStatusInteractor interactor = (DriverStatusInteractor) this.target;
        interactor.getClass();
        boolean enabled = this.enabled;
        // On failure the online flag is set back to the opposite of the requested state and that
        // value is emitted. Observers therefore see the reverted state before the error reaches
        // the Maybe.
        if (!driverStateOrError.success) {
            // Revert the online state and pass the error on
            interactor.online = Boolean.valueOf(!enabled);
            interactor.onlineSubject.onNext(Boolean.valueOf(!enabled));
            return Maybe.error(driverStateOrError.error);
        }
        Analytics.logEvent(enabled ? "Driver_GoOnline_Success" : "Driver_GoOffline_Success");
        // Success yields an empty Maybe, so downstream gets completion without a value.
        return MaybeEmpty.INSTANCE;
    }

    @Override
    public void onSuccess(Object obj) {
        boolean enabled = this.enabled;
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = PreferenceStore.getPreferences(context).edit();
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        edit.putBoolean("proxy_retention", enabled);
        edit.apply();
    }

    @Override
    public boolean test(Object obj) {
        Throwable error = (Throwable) obj;
        RadarStateManager radarStateManager = (RadarStateManager) this.target;
        radarStateManager.getClass();
        // Errors that ErrorChecks deems ignorable return true without logging. Any other error is
        // logged with the requested state and returns false.
        if (!ErrorChecks.isIgnorable(error)) {
            radarStateManager.logger.error("Error on radar state change to " + this.enabled, error);
            return false;
        }
        return true;
    }
}
