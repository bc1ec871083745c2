/*
 * Device-facing services for the app: a wrapper over the private "driver" shared-preferences file,
 * storage over that wrapper, location services fed with the model's location errors, and a
 * main-thread scheduler. Everything except the insets listener is fixed at construction.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import location.LocationServices;

public final class Environment {

    public final Context context;

    public final Preferences preferences;

    public final Storage storage;

    public final AppComponent components;

    public final LocationServices locationServices;

    public Object insetsListener;

    public Environment(Context context, AppComponent components) {
        this.context = context;
        this.preferences = new Preferences(context.getSharedPreferences("driver", Context.MODE_PRIVATE));
        this.storage = new Storage(preferences);
        this.components = components;
        // Reads components.model, so the AppComponent must have set its model before building
        // this.
        this.locationServices = new LocationServices(context, components.model.locationErrors);
    }

    public static final class Storage {

        public final Preferences preferences;

        Storage(Preferences preferences) {
            this.preferences = preferences;
        }
    }

    public static final class Preferences {

        public final SharedPreferences prefs;

        Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key) {
            // Returns null when the key is missing.
            return prefs.getString(key, null);
        }

        public void putString(String key, String value) {
            // apply updates memory at once and writes to disk in the background, so an immediate
            // read sees the new value.
            prefs.edit().putString(key, value).apply();
        }
    }

    public LocationServices locationSettings() {
        return locationServices;
    }

    public Scheduler mainScheduler() {
        // Each call wraps a new main-looper Handler, so the scheduled work runs on the UI thread.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }

    public void setInsetsListener(Object listener) {
        insetsListener = listener;
    }
}
