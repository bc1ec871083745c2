// Stand-in for the payment provider that charges top-ups: it answers unpaid unless a test's own
// call sets paid.
package paymentprovider;

import payments.Payment;
import payments.PaymentResponse;
import payments.PaymentState;

public final class PaymentProvider {

    public boolean paid;

    public PaymentResponse pay(Payment payment) {
        return new PaymentResponse(new Payment(payment.type, payment.card, payment.amount, paid ? PaymentState.PAID : PaymentState.UNPAID));
    }
}
