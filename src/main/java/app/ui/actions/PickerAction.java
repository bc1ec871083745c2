/*
 * Action kinds for picker events; the enum declares no constants.
 */
package app.ui.actions;

public enum PickerAction {
}
