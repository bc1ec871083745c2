package methods;

public class PaymentData {

    public final Object data;

    public PaymentData(Object data) {
        this.data = data;
    }
}
