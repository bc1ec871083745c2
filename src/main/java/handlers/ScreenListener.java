package handlers;

/**
 * The listener of a top-up screen (kinds 29, 16 and 12); nothing in these screens calls it yet.
 */
public final class ScreenListener {

    public final int kind;

    public ScreenListener(int kind) {
        this.kind = kind;
    }
}
