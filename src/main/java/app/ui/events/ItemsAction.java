/*
 * Declares a single constant, SET_ITEMS, with no fields or methods.
 */
package app.ui.events;

public enum ItemsAction {
  SET_ITEMS,
}
