package location;

/**
 * Keeps the driver's location updates on while active. Unless silent, turning it on when the
 * location can't be had reports the reason.
 */
public final class LocationUpdater {

    public final LocationServices services;

    public boolean silent;

    public boolean active;

    public LocationUpdater(LocationServices services) {
        this.services = services;
    }

    public void setActive(boolean active) {
        this.active = active;
        String reason = active ? services.unavailableReason(this) : null;
        if (reason != null && !silent) {
            services.errors.onNext(reason);
        }
    }
}
