package app.prefs;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The app's preferences, and a subject for each key that someone observes.
 */
public final class PreferenceStore {

    public final SharedPreferences shared;
    public final SharedPreferences.Editor editor;
    public final Map<String, Subject> subjects = new HashMap<>();

    public PreferenceStore(SharedPreferences shared) {
        this.shared = shared;
        this.editor = shared.edit();
    }

    /** The key's values, each as an Optional string, the stored one first. */
    public Subject observe(String key) {
        return subjects.computeIfAbsent(key, k -> BehaviorSubject.createDefault(Optional.ofNullable(shared.getString(k, null))));
    }
}
