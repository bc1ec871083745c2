/*
 * Supplies a MessageController built from the ScreenFactory's host and two strings, passed in the
 * order they were given. Both switch branches construct it the same way, so kind does not affect
 * the result.
 */
package app.factories;

import java.util.function.Supplier;

import prediction.MessageController;

public final class DualStringFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final String first;
    public final String second;

    /**
     * The two strings are forwarded unchanged and in the same positions, so swapping them at the
     * call site swaps them in MessageController.
     */
    public DualStringFactory(ScreenFactory factory, String first, String second, int kind) {
        this.kind = kind;
        this.context = factory;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return new MessageController(this.context.host, this.first, this.second);
            }
            case 0: {
                return new MessageController(this.context.host, this.first, this.second);
            }
        }
    }
}
