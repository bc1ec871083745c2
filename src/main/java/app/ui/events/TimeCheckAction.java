/*
 * Declares six constants for TimeCheckAction; the enum carries no fields or methods.
 */
package app.ui.events;

public enum TimeCheckAction {
  SHOW_INCORRECT_TYPE,
  SHOW_CORRECT_TIME,
  SHOW_CORRECT_TIMEZONE,
  SHOW_INCORRECT_TIMEZONE,
  SHOW_PROGRESS,
  OPEN_TIME_SETTINGS,
}
