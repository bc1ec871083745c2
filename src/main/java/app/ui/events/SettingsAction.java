/*
 * Action kinds for settings events; the enum declares no constants.
 */
package app.ui.events;

public enum SettingsAction {
}
