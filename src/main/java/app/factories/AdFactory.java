/*
 * Supplies a new AdController on each get(), built from the ScreenFactory's host and the stored
 * AdParams. Kind 0 passes true as the controller's boolean flag, and every other kind passes
 * false.
 */
package app.factories;

import ads.AdController;

import java.util.function.Supplier;

import params.AdParams;

public final class AdFactory
implements Supplier {

    public final int kind;
    /**
     * The host is read from this ScreenFactory at each get(), not when the factory is built.
     */
    public final ScreenFactory context;
    public final AdParams argument;

    public AdFactory(ScreenFactory factory, AdParams params, int kind) {
        this.kind = kind;
        this.context = factory;
        this.argument = params;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new AdController(this.context.host, this.argument, true);
            }
        }
        return new AdController(this.context.host, this.argument, false);
    }
}
