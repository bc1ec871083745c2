/*
 * Declares two constants, TIMEZONE and TIME_AND_TIMEZONE, with no fields or methods.
 */
package app.ui.events;

public enum TimeZoneMode {
  TIMEZONE,
  TIME_AND_TIMEZONE,
}
