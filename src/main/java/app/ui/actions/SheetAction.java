/*
 * Action kinds for sheet events; the enum declares no constants.
 */
package app.ui.actions;

public enum SheetAction {
}
