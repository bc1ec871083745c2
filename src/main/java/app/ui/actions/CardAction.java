/*
 * Action kinds for card events; the enum declares no constants.
 */
package app.ui.actions;

public enum CardAction {
}
