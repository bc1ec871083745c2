/*
 * Holds primitive long start and end values, so neither can be null.
 */
package app.ui.events;

public final class TimeSpan {
  public final long start;
  public final long end;

  public TimeSpan(long start, long end) {
    this.start = start;
    this.end = end;
  }
}
