/*
 * Reads counts through the store's SharedPreferences.
 */
package app.repository;

import app.prefs.PreferenceStore;

/**
 * Counts kept as strings in the preferences.
 */
public final class CounterStore {

    public final PreferenceStore preferences;

    public CounterStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    /**
     * A missing key reads as 0; a stored string that is not an integer throws
     * NumberFormatException.
     */
    public int readCount(String key) {
        return Integer.parseInt(preferences.shared.getString(key, "0"));
    }
}
