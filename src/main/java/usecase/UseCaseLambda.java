package usecase;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import payments.PaymentMethod;
import payments.PaymentResponse;

/**
 * Kind 9 takes the payment out of the provider's answer; kinds 24 to 27 pass a picked method only
 * when it is enabled.
 */
public final class UseCaseLambda implements Function, Predicate {

    public UseCaseLambda(int kind) {
    }

    @Override
    public Object apply(Object response) {
        return ((PaymentResponse) response).data;
    }

    @Override
    public boolean test(Object method) {
        return ((PaymentMethod) method).enabled;
    }
}
