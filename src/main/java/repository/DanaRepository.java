/*
 * A MethodRepository for one payment type, keeping its selected method and nothing more.
 */
package repository;

public final class DanaRepository extends MethodRepository {
}
