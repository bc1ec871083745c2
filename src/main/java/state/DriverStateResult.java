package state;

/** The backend's answer to a driver state change: success, or the error that refused it. */
public final class DriverStateResult {

    public final boolean success;

    public final Throwable error;

    public DriverStateResult(Throwable error) {
        this.success = error == null;
        this.error = error;
    }
}
