/*
 * Driver availability states; OnlineRepository turns the backend's status string into one of these
 * by name.
 */
package app.model;

public enum DriverStatus {
    OFFLINE,
    ONLINE,
    BUSY,
    BUSY_AVAILABLE_FOR_JOB,
}
