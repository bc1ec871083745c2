/*
 * Supplies a new StatusController for the stored payment account on the factory's host each time
 * get is called, so one builder can be reused.
 */
package app.factories;

import app.accounts.PaymentAccount;

import java.util.function.Supplier;

import mobilemoney.StatusController;

public final class MtnScreenBuilder implements Supplier {

    public final ScreenFactory factory;
    public final PaymentAccount account;

    public MtnScreenBuilder(ScreenFactory factory, PaymentAccount account) {
        this.factory = factory;
        this.account = account;
    }

    @Override
    public Object get() {
        return new StatusController(factory.host, account);
    }
}
