/*
 * Wraps one feature's on or off flag in a nested Config that is fixed at construction.
 */
package app.features;

public final class FeatureEntry {

    public final Config config;

    public FeatureEntry(boolean enabled) {
        this.config = new Config(enabled);
    }

    public static final class Config {

        public final boolean enabled;

        Config(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
