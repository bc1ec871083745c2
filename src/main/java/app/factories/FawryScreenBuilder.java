/*
 * Supplies a new InputController for the stored payment account on the factory's host each time
 * get is called, so one builder can be asked more than once.
 */
package app.factories;

import app.accounts.PaymentAccount;

import java.util.function.Supplier;

import prediction.InputController;

/** Builds the Fawry screen for an account (kind 0). */
public final class FawryScreenBuilder implements Supplier {

    public final ScreenFactory factory;
    public final PaymentAccount account;

    public FawryScreenBuilder(ScreenFactory factory, PaymentAccount account, int kind) {
        this.factory = factory;
        this.account = account;
    }

    @Override
    public Object get() {
        return new InputController(factory.host, account);
    }
}
