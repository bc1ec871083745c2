/*
 * Holds one value fixed when it is built; unwrap returns it unchanged.
 */
package wrappers;

public final class ValueWrapper {

    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public Object unwrap() {
        return value;
    }
}
