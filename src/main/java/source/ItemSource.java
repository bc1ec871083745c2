/*
 * A marker interface with no methods that item sources implement.
 */
package source;

public interface ItemSource {
}
