/*
 * Gives access to driver data through the shared DriverModel it is built with.
 */
package app.di;

import app.infra.DriverModel;

public final class DriverDataSource {

    public final DriverModel state;

    public DriverDataSource(DriverModel state) {
        this.state = state;
    }
}
