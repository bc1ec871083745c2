/*
 * A marker type with no members of its own.
 */
package domain;

public interface CountKind {
}
