package app.model;

import domain.FilterProvider;

/** Whose jobs a channel brings, and the driver's own service. */
public enum ServiceType implements FilterProvider {
    TAXI,
    DELIVERY,
}
