/*
 * Declares eight constants with no fields or methods; three of them begin with NOTIFY_ and the
 * others do not.
 */
package app.ui.events;

public enum PreorderAction {
  SHOW_PROGRESS,
  ENABLE_PREORDERS_WHEN_OFFLINE,
  SET_FILTER,
  SHOW_JOBS,
  REQUEST_ADD_CREDIT,
  NOTIFY_SWITCHING_SUBSCRIPTION,
  NOTIFY_ORDER_STATUS_UPDATE_FAILED,
  NOTIFY_FUTURE_ORDER_CREATED,
}
