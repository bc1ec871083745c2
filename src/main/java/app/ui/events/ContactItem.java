/*
 * Holds an int code, a title, a subtitle and an ItemAction in final fields; the constructor stores
 * each argument as given, without null checks.
 */
package app.ui.events;

import callback.ItemAction;

public final class ContactItem {
  public final int code;
  public final String title;
  public final String subtitle;
  public final ItemAction action;

  public ContactItem(int code, String title, String subtitle, ItemAction action) {
    this.code = code;
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
  }
}
