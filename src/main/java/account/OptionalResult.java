/*
 * A result that may be absent: present tells whether value holds one.
 */
package account;

public final class OptionalResult {

    public final Boolean present;
    public final Object value;

    public OptionalResult(Boolean present, Object value) {
        this.present = present;
        this.value = value;
    }
}
