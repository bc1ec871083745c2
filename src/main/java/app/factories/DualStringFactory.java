package app.factories;

import host.ScreenHost;

import java.util.function.Supplier;

import prediction.MessageController;

/**
 * Every kind builds a MessageController with host, first and second in that order. Both strings
 * are passed unchanged.
 */
public final class DualStringFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final String first;
    public final String second;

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
                ScreenHost host = this.context.host;
                String firstText = this.first;
                String secondText = this.second;
                return new MessageController(host, firstText, secondText);
            }
            case 0: {
                ScreenHost host = this.context.host;
                String firstText = this.first;
                String secondText = this.second;
                return new MessageController(host, firstText, secondText);
            }
        }
    }
}
