/*
 * Supplies a TopUpController for a phone number and top-up method, always with a TO_BOTTOM
 * transition. The two-argument constructor fixes the method to BY_MTN and kind to 0, while the
 * three-argument one accepts any method and sets kind 1. Both kinds run the same construction
 * code, so kind only records which constructor built the factory.
 */
package app.factories;

import java.util.function.Supplier;

import mobilemoney.TopUpController;

import model.PhoneNumber;

import payments.TopUpMethod;

import transitions.Transition;

public final class MtnFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final PhoneNumber phone;
    /**
     * Fixed at construction, so every get() on one factory targets the same method.
     */
    public final TopUpMethod mode;

    public MtnFactory(ScreenFactory factory, PhoneNumber phone) {
        this.kind = 0;
        this.context = factory;
        this.phone = phone;
        this.mode = TopUpMethod.BY_MTN;
    }

    /**
     * The caller must supply the method here; it is passed to the controller unchanged.
     */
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
                TopUpController topUp = new TopUpController(this.context.host, this.phone, this.mode);
                topUp.transition = Transition.TO_BOTTOM;
                return topUp;
            }
        }
        TopUpController topUp = new TopUpController(this.context.host, this.phone, this.mode);
        topUp.transition = Transition.TO_BOTTOM;
        return topUp;
    }
}
