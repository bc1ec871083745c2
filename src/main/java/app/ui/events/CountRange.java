/*
 * Holds a CountKind with min and max bounds; both bounds are boxed Integers, so either may be
 * null.
 */
package app.ui.events;

import domain.CountKind;

public final class CountRange {
  public final CountKind kind;
  public final Integer min;
  public final Integer max;

  public CountRange(CountKind kind, Integer min, Integer max) {
    this.kind = kind;
    this.min = min;
    this.max = max;
  }
}
