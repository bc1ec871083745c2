package payments;

import domain.TopUpType;

import model.Limit;

/**
 * What the amount screen tops up with: the type, where its methods come from, the driver's region
 * and the bounds that hold until the stores give their own.
 */
public final class TopUpRequest {

    public final TopUpType topUpType;
    public final MethodsSource methodsSource;
    public final String region;
    public final Limit minLimit;
    public final Limit maxLimit;
    /** The method other than a card that it pays with, once the screen has chosen one. */
    public Object method;

    public TopUpRequest(TopUpType topUpType, MethodsSource methodsSource, String region, Limit minLimit, Limit maxLimit) {
        this.topUpType = topUpType;
        this.methodsSource = methodsSource;
        this.region = region;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
    }
}
