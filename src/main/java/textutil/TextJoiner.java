package textutil;

public final class TextJoiner {

    private TextJoiner() {
    }

    /**
     * Joins the two texts with the separator; a null or empty one is left out with it.
     */
    public static String join(String first, String separator, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        if (second == null || second.isEmpty()) {
            return first;
        }
        return first + separator + second;
    }
}
