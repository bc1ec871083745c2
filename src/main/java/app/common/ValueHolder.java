/*
 * Holds one value, fixed at construction, for passing as an object.
 */
package app.common;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
    }
}
