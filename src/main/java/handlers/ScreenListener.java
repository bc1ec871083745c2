package handlers;

/**
 * The listener of a top-up screen (kinds 29, 16 and 12); these screens have no content that calls it.
 */
public final class ScreenListener {

    public ScreenListener(int kind) {
    }
}
