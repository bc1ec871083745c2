package results;

/**
 * What listens for a screen's result; kind names the screen.
 */
public final class ResultListener {

    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }
}
