/*
 * Action kinds for form events; the enum declares no constants.
 */
package app.ui.actions;

public enum FormAction {
}
