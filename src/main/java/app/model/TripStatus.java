/*
 * The stages of a trip, from offered through started, or canceled.
 */
package app.model;

public enum TripStatus {
    OFFERED,
    ACCEPTED,
    ARRIVED,
    STARTED,
    CANCELED,
}
