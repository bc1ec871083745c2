/*
 * A marker interface with no methods.
 */
package viewmodel;

public interface UserAction {
}
