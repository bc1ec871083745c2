// Stand-in for the payment provider that charges top-ups: it answers unpaid unless a test's own
// call sets paid, and charges no payment that carries no card or method to pay with.
package paymentprovider;

import payments.Payment;
import payments.PaymentResponse;
import payments.PaymentState;

public final class PaymentProvider {

    public boolean paid;

    public PaymentResponse pay(Payment payment) {
        return new PaymentResponse(new Payment(payment.type, payment.method, payment.amount,
                paid && payment.method != null ? PaymentState.PAID : PaymentState.UNPAID));
    }
}
