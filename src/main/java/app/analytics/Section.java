/*
 * Menu sections that analytics reports; RECOMMENDED is the only one.
 */
package app.analytics;

public enum Section {
    RECOMMENDED,
}
