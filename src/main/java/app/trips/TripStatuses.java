package app.trips;

import app.model.TripStatus;

import java.util.EnumSet;
import java.util.Set;

public final class TripStatuses {

    /** An offer waits for the driver's answer before anything else. */
    public static final Set<TripStatus> PRIORITY = EnumSet.of(TripStatus.OFFERED);

    public static final Set<TripStatus> ONGOING =
            EnumSet.of(TripStatus.OFFERED, TripStatus.ACCEPTED, TripStatus.ARRIVED, TripStatus.STARTED);
}
