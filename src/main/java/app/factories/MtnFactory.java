package app.factories;

import host.ScreenHost;

import java.util.function.Supplier;

import mobilemoney.TopUpController;

import model.PhoneNumber;

import payments.TopUpMethod;

import transitions.Transition;

/**
 * Builds a TopUpController that comes up from the bottom. Both paths in get build it the same way,
 * so kind only records which constructor ran.
 */
public final class MtnFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final PhoneNumber phone;
    public final TopUpMethod mode;

    /**
     * Without an explicit method, this constructor fixes kind 0 and TopUpMethod.BY_MTN.
     */
    public MtnFactory(ScreenFactory factory, PhoneNumber phone) {
        this.kind = 0;
        TopUpMethod method = TopUpMethod.BY_MTN;
        this.context = factory;
        this.phone = phone;
        this.mode = method;
    }

    public MtnFactory(ScreenFactory factory, PhoneNumber phone, TopUpMethod mode) {
        this.kind = 1;
        this.context = factory;
        this.phone = phone;
        this.mode = mode;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                ScreenHost host = this.context.host;
                PhoneNumber number = this.phone;
                TopUpMethod method = this.mode;
                TopUpController topUp = new TopUpController(host, number, method);
                topUp.transition = Transition.TO_BOTTOM;
                return topUp;
            }
        }
        ScreenHost host = this.context.host;
        PhoneNumber number = this.phone;
        TopUpMethod method = this.mode;
        TopUpController topUp = new TopUpController(host, number, method);
        topUp.transition = Transition.TO_BOTTOM;
        return topUp;
    }
}
