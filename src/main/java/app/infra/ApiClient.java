/*
 * Holds a DriverModel and, at construction, builds a DriverDataSource over that same model.
 */
package app.infra;

import app.di.DriverDataSource;

public final class ApiClient {

    public final DriverModel model;

    public final Object dataSource;

    public ApiClient(DriverModel model) {
        this.model = model;
        this.dataSource = new DriverDataSource(model);
    }
}
