/*
 * A MethodRepository for one payment type that adds no members of its own.
 */
package repository;

public final class FawryRepository extends MethodRepository {
}
