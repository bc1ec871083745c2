package util;

public final class Hashing {

    private Hashing() {
    }

    /**
     * Adds a float's hash to a running hash, then multiplies by the next step's factor.
     */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
