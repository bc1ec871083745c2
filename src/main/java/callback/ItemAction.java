/*
 * Marker interface for item actions; it declares no methods.
 */
package callback;

public interface ItemAction {
}
