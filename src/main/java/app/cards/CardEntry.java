/*
 * Holds one card's info as an untyped object, set once.
 */
package app.cards;

public final class CardEntry {

    public final Object info;

    public CardEntry(Object info) {
        this.info = info;
    }
}
