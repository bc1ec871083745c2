/*
 * Declares a single constant, ENABLE_SET_TIME, with no fields or methods.
 */
package app.ui.events;

public enum SetTimeAction {
  ENABLE_SET_TIME,
}
