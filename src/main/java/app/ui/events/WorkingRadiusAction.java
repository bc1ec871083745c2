/*
 * Declares three constants for WorkingRadiusAction; the enum holds no state of its own.
 */
package app.ui.events;

public enum WorkingRadiusAction {
  UPDATE_WORKING_RADIUS_VALUE,
  ENABLE_WORKING_RADIUS_INCREASING,
  ENABLE_WORKING_RADIUS_DECREASING,
}
