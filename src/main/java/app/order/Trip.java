/*
 * A trip whose id, start time, address and price are fixed, while its status and its cancel and
 * warning flags can change.
 */
package app.order;

import app.model.TripStatus;

public final class Trip {

    public final String id;

    /**
     * Status is not final, so the same trip object moves through its stages in place.
     */
    public TripStatus status;

    public boolean isCanceled;

    public boolean warningClosed;

    public final long startTime;

    public final String address;

    public final String price;

    public Trip(String id, TripStatus status, long startTime, String address, String price) {
        this.id = id;
        this.status = status;
        this.startTime = startTime;
        this.address = address;
        this.price = price;
    }

    public TripStatus getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Once set, warningClosed is never cleared in this class.
     */
    public void onWarningClosed() {
        warningClosed = true;
    }
}
