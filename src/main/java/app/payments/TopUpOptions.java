package app.payments;

import app.accounts.PaymentAccount;
import app.enums.PaymentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.Limit;

/**
 * The ways that the backend lets the driver top up: the methods, the driver's accounts of each
 * payment type, the region and its default bounds.
 */
public final class TopUpOptions {

    public final List methods;
    public final Map<PaymentType, List<PaymentAccount>> accounts;
    public final String region;
    public final Limit minLimit;
    public final Limit maxLimit;

    public TopUpOptions(List methods, Map<PaymentType, List<PaymentAccount>> accounts, String region, Limit minLimit, Limit maxLimit) {
        this.methods = methods;
        this.accounts = accounts;
        this.region = region;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
    }

    /** The accounts of the type, or null when there are none. */
    public ArrayList accountsFor(PaymentType type, Long amount) {
        List<PaymentAccount> list = accounts.get(type);
        return list == null ? null : new ArrayList<>(list);
    }
}
