package app.builders;

import app.factories.ScreenFactory;

import java.util.function.Supplier;

import prediction.MessageController;

/**
 * Builds the screen that kind names for the stored argument, on the factory's host.
 */
public final class ScreenSuppliers implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final Object argument;

    public ScreenSuppliers(int kind, ScreenFactory factory, Object argument) {
        this.kind = kind;
        this.context = factory;
        this.argument = argument;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                // A message screen for the string.
                return new MessageController(context.host, (String) argument, null);
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
