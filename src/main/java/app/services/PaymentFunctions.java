package app.services;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Kinds 4 and 7 tell whether an account's state is active (Fawry, MTN); kinds 15 and 16 pass what
 * the Fawry screen (a reference) and the MTN screen (a confirmation) give back.
 */
public final class PaymentFunctions implements Function, Predicate {

    public final int kind;

    public PaymentFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return "ACTIVE".equals(state);
    }

    @Override
    public boolean test(Object result) {
        return kind == 15 ? !((String) result).isEmpty() : (Boolean) result;
    }
}
