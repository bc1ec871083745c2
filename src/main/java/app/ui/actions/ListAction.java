/*
 * Action kinds for list events; the enum declares no constants.
 */
package app.ui.actions;

public enum ListAction {
}
