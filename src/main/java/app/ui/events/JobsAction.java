/*
 * Declares the three constants of JobsAction, with no fields or methods.
 */
package app.ui.events;

public enum JobsAction {
  SHOW_PROGRESS,
  SHOW_NO_ORDERS,
  SHOW_JOBS,
}
