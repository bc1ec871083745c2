/*
 * An immutable pair of an analytics send mode and an int kind, with no behavior.
 */
package app.lambdas;

import app.analytics.SendMode;

public final class EventParams {

    public final SendMode mode;

    public final int kind;

    public EventParams(SendMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }
}
