/*
 * A period of the day; DAY is its only value.
 */
package app.entity;

public enum DayPeriod {
    DAY,
}
