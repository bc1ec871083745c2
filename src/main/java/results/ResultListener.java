package results;

/**
 * The listener of a screen's result.
 */
public final class ResultListener {

    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }
}
