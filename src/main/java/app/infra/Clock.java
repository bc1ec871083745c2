/*
 * Gives the device's time and how far the backend's server time differs from it.
 */
package app.infra;

import backend.DriverBackend;

public final class Clock {

    public final DriverBackend backend;

    public Clock(DriverBackend backend) {
        this.backend = backend;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public long offsetMillis() {
        // Positive when the server is ahead, e.g. server 10500 and device 10000 gives 500.
        return backend.serverTime() - now();
    }
}
