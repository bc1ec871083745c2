package app.accountservices;

import app.accounts.PaymentAccount;

import backend.DriverBackend;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Asks the backend for the state of a payment account; empty when it knows none.
 */
public class AccountService {

    public final DriverBackend backend;

    public AccountService(DriverBackend backend) {
        this.backend = backend;
    }

    public Maybe checkAccount(PaymentAccount account) {
        return Maybe.fromCallable(() -> backend.accountStates.get(account.id()));
    }

    /** Records on the backend that the driver confirmed the account. */
    public void confirm(PaymentAccount account) {
        backend.accountStates.put(account.id(), "ACTIVE");
    }
}
