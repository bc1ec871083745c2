/*
 * Action kinds for tab events; the enum declares no constants.
 */
package app.ui.actions;

public enum TabAction {
}
