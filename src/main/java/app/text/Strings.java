/*
 * Joins its parts with no separator, so concat("a", "b") gives "ab".
 */
package app.text;

public final class Strings {

    private Strings() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
