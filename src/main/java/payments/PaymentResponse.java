/*
 * Wraps the data of a payment reply in one field, set once.
 */
package payments;

public final class PaymentResponse {

    public final Object data;

    public PaymentResponse(Object data) {
        this.data = data;
    }
}
