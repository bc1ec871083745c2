/*
 * Fails fast with a NullPointerException when a provided value is null.
 */
package app.checks;

public final class Checks {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
