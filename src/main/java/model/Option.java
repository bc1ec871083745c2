/*
 * An interface with no members, so it carries no behaviour of its own.
 */
package model;

public interface Option {
}
