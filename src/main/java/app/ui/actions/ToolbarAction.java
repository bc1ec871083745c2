/*
 * Action kinds for toolbar events; the enum declares no constants.
 */
package app.ui.actions;

public enum ToolbarAction {
}
