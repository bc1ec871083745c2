/*
 * Action kinds for dialog events; the enum declares no constants.
 */
package app.ui.actions;

public enum DialogAction {
}
