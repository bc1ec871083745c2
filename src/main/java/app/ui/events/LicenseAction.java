/*
 * Declares five constants for LicenseAction; the enum holds no state of its own.
 */
package app.ui.events;

public enum LicenseAction {
    ALLOW_LICENSE_EDIT,
    ENABLE_EDIT,
    SET_LICENSE,
    REQUEST_LICENSE,
    REQUEST_PHOTO,
}
