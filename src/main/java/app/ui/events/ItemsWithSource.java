/*
 * Pairs a raw List of items with an ItemSource; the list reference is kept, not copied.
 */
package app.ui.events;

import java.util.List;

import source.ItemSource;

public final class ItemsWithSource {
  public final List items;
  public final ItemSource source;

  public ItemsWithSource(List items, ItemSource source) {
    this.items = items;
    this.source = source;
  }
}
