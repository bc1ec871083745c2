/*
 * Ways of topping up; BY_MTN is the only constant declared.
 */
package payments;

public enum TopUpMethod {
    BY_MTN,
}
