/*
 * Maps one payload to another, and may throw any Throwable.
 */
package transport;

public interface PayloadTransform {

    Object apply(Object payload) throws Throwable;
}
