package app.payments;

import app.enums.TopUpMethod;

import deps.PresenterDependencies;

/**
 * A top-up that the wallet screen starts: the options that the backend offers, the method that
 * the driver takes and the amount, if known yet. The flow's steps fill it in.
 */
public final class TopUpRequest {

    public final PresenterDependencies deps;
    public TopUpOptions options;
    public TopUpMethod method;
    public Long amount;

    public TopUpRequest(PresenterDependencies deps, TopUpOptions options, TopUpMethod method, Long amount) {
        this.deps = deps;
        this.options = options;
        this.method = method;
        this.amount = amount;
    }
}
