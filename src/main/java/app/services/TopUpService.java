/*
 * Gets top-up options from the driver backend it is built with; loadOptions returns what the
 * backend's topUpOptions call gives.
 */
package app.services;

import app.payments.TopUpOptions;
import app.payments.TopUpRequest;

import backend.DriverBackend;

public final class TopUpService {

    public final DriverBackend backend;

    public TopUpService(DriverBackend backend) {
        this.backend = backend;
    }

    public TopUpOptions loadOptions(TopUpRequest request) {
        return backend.topUpOptions();
    }
}
