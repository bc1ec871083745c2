/*
 * Holds boxed Long start and end values, either of which may be null, plus a primitive allDay
 * flag.
 */
package app.ui.events;

public final class TimeRange {
  public final Long start;
  public final Long end;
  public final boolean allDay;

  public TimeRange(Long start, Long end, boolean allDay) {
    this.start = start;
    this.end = end;
    this.allDay = allDay;
  }
}
