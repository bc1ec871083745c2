package payments;

import domain.PaymentMethodType;

/** A method that the driver can pay with, such as a Pix key or a mobile money number. */
public final class PaymentMethod {

    public final String id;
    public final PaymentMethodType type;
    public final String region;
    public final boolean enabled;

    public PaymentMethod(String id, PaymentMethodType type, String region, boolean enabled) {
        this.id = id;
        this.type = type;
        this.region = region;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return id;
    }
}
