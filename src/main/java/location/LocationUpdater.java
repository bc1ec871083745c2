package location;

/**
 * Keeps the driver's location updates on while active; silent while the check before going online
 * turns it on.
 */
public final class LocationUpdater {

    public boolean silent;

    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
