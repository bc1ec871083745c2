/*
 * Takes a data argument but keeps no state of its own.
 */
package methods;

public class PaymentData {

    public PaymentData(Object data) {
    }
}
