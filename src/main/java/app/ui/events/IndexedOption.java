/*
 * Pairs an Option with a primitive int index, both held in final fields.
 */
package app.ui.events;

import model.Option;

public final class IndexedOption {
  public final int index;
  public final Option option;

  public IndexedOption(int index, Option option) {
    this.index = index;
    this.option = option;
  }
}
