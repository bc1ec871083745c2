/*
 * Layout direction: the system default, or forced left-to-right or right-to-left.
 */
package app.ui;

public enum LayoutDirection {
    DEFAULT_SYSTEM,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
}
