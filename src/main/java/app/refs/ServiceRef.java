/*
 * Holds one service object, typed only as Object.
 */
package app.refs;

public final class ServiceRef {

    public final Object service;

    public ServiceRef(Object service) {
        this.service = service;
    }
}
