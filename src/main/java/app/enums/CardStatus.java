/*
 * The two states a card can be in: accepted, or accepted pending.
 */
package app.enums;

public enum CardStatus {
    ACCEPTED,
    ACCEPTED_PENDING,
}
