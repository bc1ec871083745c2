/*
 * Declares two constants, SET_MENU_ITEMS and OPEN_URL, with no fields or methods.
 */
package app.ui.events;

public enum MenuAction {
  SET_MENU_ITEMS,
  OPEN_URL,
}
