/*
 * Single-constant enum whose one value serves as a token carrying no data.
 */
package app.signal;

public enum Signal {
    INSTANCE,
}
