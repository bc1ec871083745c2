package app.topup;

/**
 * The error handler that the amount screen (kind 25) sets on its presenter; none of the screen's
 * streams reads it.
 */
public final class IndexedHandler {

    public IndexedHandler(int kind) {
    }
}
