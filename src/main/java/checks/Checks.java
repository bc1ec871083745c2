/*
 * Throws NullPointerException with no message when the value is null.
 */
package checks;

public final class Checks {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
