/*
 * Declares no constants, so it has no values to switch on.
 */
package app.menu;

public enum HeaderAction {
}
