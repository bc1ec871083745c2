package actions;

/**
 * What the user asks for on the location services screen.
 */
public enum LocationCommand {
    PRIMARY_ACTION,
    EXIT,
    CONFIRM_LOCATION_POLICY,
    CONFIRM_LOCATION_INFO,
}
