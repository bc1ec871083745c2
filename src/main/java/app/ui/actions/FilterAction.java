/*
 * Action kinds for filter events; the enum declares no constants.
 */
package app.ui.actions;

public enum FilterAction {
}
