package app.config;

/**
 * A value of the app's configuration; TypedBiFunction kind 16 tells whether two are the same.
 */
public final class ConfigValue {
}
