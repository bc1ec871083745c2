/*
 * How analytics events are sent; Analytics.logEvent defaults to BATCHED.
 */
package app.analytics;

public enum SendMode {
    BATCHED,
    INSTANTLY,
}
