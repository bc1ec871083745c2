package deps;

import app.factories.ScreenFactory;

import di.PaymentsComponent;

import host.ScreenHost;

/**
 * What every presenter is made with: the host it shows on, the navigator and the payments graph.
 */
public final class PresenterDependencies {

    public final ScreenHost host;
    public final ScreenFactory navigator;
    public final PaymentsComponent paymentsComponent;

    public PresenterDependencies(PaymentsComponent paymentsComponent) {
        this.paymentsComponent = paymentsComponent;
        this.navigator = paymentsComponent.navigator;
        this.host = navigator.host;
    }
}
