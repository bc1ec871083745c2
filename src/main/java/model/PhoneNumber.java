/*
 * Holds no fields; TopUpController keeps one for the top-up.
 */
package model;

public final class PhoneNumber {
}
