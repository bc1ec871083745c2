/*
 * Null check through Objects.requireNonNull, which throws NullPointerException on null.
 */
package checks;

import java.util.Objects;

public final class Nulls {

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
