/*
 * Action kinds for search events; the enum declares no constants.
 */
package app.ui.actions;

public enum SearchAction {
}
