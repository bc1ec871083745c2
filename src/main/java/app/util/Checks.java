/*
 * Null check through Objects.requireNonNull, which throws NullPointerException on null.
 */
package app.util;

import java.util.Objects;

public final class Checks {

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
