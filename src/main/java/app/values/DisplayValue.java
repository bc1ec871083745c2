package app.values;

/**
 * A value as a screen shows it; TypedBiFunction kind 12 tells whether two are the same.
 */
public final class DisplayValue {
}
