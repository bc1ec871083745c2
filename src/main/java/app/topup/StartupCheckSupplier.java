/*
 * Supplies a Completable for one of two startup checks on a DriverMainPresenter, chosen by index.
 * Index 0 checks the channels, and any other value turns on location updates and checks location
 * services. Each check returns an empty source on success and an error source on failure, so a
 * subscriber to the supplied source completes or errors with it.
 */
package app.topup;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

public final class StartupCheckSupplier implements Supplier<CompletableSource> {
    public final int index;
    public final DriverMainPresenter target;

    public StartupCheckSupplier(DriverMainPresenter driverMainPresenter, int index) {
        this.index = index;
        this.target = driverMainPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final CompletableSource get() {
        switch (this.index) {
            case 0:
                // ensureChannels is called with true, and only a true result counts as success.
                if (this.target.ensureChannels(true)) {
                    return CompletableEmpty.INSTANCE;
                }
                return new CompletableError(new Exception("Wrong channels count"));
            default:
                DriverMainPresenter driverMainPresenter = this.target;
                location.LocationUpdater locationUpdater = driverMainPresenter.locationUpdater;
                // silent is true only for the setActive call and is then set to false, whatever it
                // was before.
                locationUpdater.silent = true;
                locationUpdater.setActive(true);
                locationUpdater.silent = false;
                // A null reason means location services are usable; any other reason opens the
                // location page before the error is returned.
                if (driverMainPresenter.locationServices.unavailableReason(driverMainPresenter) == null) {
                    return CompletableEmpty.INSTANCE;
                }
                // The location services screen shows the driver what is missing.
                driverMainPresenter.getChannelsNavigator().open(driverMainPresenter, () -> new app.pages.LocationPage(driverMainPresenter.router.host), page -> page);
                return new CompletableError(new Exception("Location services not available"));
        }
    }
}
