/*
 * Interface with no members, so any class can implement it.
 */
package domain;

public interface RouteTarget {
}
