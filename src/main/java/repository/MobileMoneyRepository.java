/*
 * A MethodRepository for mobile money that adds no members of its own.
 */
package repository;

public final class MobileMoneyRepository extends MethodRepository {
}
