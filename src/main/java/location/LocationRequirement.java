package location;

/**
 * What the device still lacks before it can report the driver's location.
 */
public enum LocationRequirement {
    LOCATION_SERVICE,
    LOCATION_PERMISSION,
    LOCATION_BY_GPS,
}
