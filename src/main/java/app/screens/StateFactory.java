/*
 * Holds an int kind fixed at construction, with no behavior of its own.
 */
package app.screens;

public final class StateFactory {

    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }
}
