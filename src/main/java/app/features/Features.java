package app.features;

import java.util.HashMap;
import java.util.Map;

/**
 * The features that the server turns on or off, by name.
 */
public final class Features {

    public final Map<String, FeatureEntry> entries = new HashMap<>();

    public Features(Map<String, Boolean> enabled) {
        enabled.forEach((name, on) -> entries.put(name, new FeatureEntry(on)));
    }
}
