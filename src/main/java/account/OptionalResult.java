package account;

/** A value that may be absent. */
public final class OptionalResult {

    public final Boolean present;
    public final Object value;

    public OptionalResult(Boolean present, Object value) {
        this.present = present;
        this.value = value;
    }
}
