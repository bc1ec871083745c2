package location;

/**
 * The location services screen.
 */
public interface LocationServicesView {

    /**
     * Opens the system's location settings.
     */
    void openLocationSettings();
}
