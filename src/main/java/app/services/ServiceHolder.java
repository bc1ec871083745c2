/*
 * Wraps a single service object, fixed at construction, for callers to read back.
 */
package app.services;

public final class ServiceHolder {

    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
