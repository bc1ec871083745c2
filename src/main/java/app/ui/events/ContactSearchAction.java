/*
 * Declares seven constants for ContactSearchAction, with no fields, constructors or methods.
 */
package app.ui.events;

public enum ContactSearchAction {
  SHOW_PROGRESS,
  SET_SEARCH_TYPE,
  REQUEST_SEARCH_TYPE,
  REQUEST_PHONE_FROM_CONTACTS,
  REQUEST_INPUT_FOCUS,
  SHOW_RECIPIENTS,
  SHOW_EMPTY_LIST_PLACEHOLDER,
}
