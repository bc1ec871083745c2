/*
 * An empty class with no fields or methods.
 */
package app.repository;

public final class WorkRepository {
}
