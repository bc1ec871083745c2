package usecase;

import app.factories.MappingFunction;

import di.PaymentsComponent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Supplier;

import payments.Payment;
import payments.PaymentResponse;
import payments.PaymentState;

/**
 * Pays top-ups through the payment provider and credits the wallet for those it answers paid.
 */
public final class TopUpUseCase {

    /** What runs a payment for its result: this use case itself. */
    public final TopUpUseCase flow = this;
    public final PaymentsComponent component;

    public TopUpUseCase(PaymentsComponent component) {
        this.component = component;
    }

    /** Opens the picker that the supplier builds and hands what the driver picks to the action. */
    public Maybe launch(Object owner, Supplier picker, Consumer action) {
        return component.navigator.open(owner, picker, new MappingFunction(13)).doOnSuccess(action);
    }

    /** Pays the payment that the factory makes; a failure goes to onError and ends empty. */
    public Maybe runForResult(Object owner, Supplier requestFactory, Consumer<Throwable> onError) {
        return Maybe.fromCallable(() -> {
            PaymentResponse response = component.provider.pay((Payment) requestFactory.get());
            Payment payment = (Payment) response.data;
            if (payment.state == PaymentState.PAID) {
                component.backend.credit(payment.amount.amount);
            }
            return response;
        }).doOnError(onError).onErrorComplete();
    }
}
