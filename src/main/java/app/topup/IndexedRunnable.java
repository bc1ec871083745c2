/*
 * Runs one of two actions on a DriverMainPresenter, chosen by index: 0 calls refresh, and any
 * other value updates the notification badge, so one class serves both callbacks.
 */
package app.topup;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final DriverMainPresenter target;

    public IndexedRunnable(DriverMainPresenter driverMainPresenter, int index) {
        this.index = index;
        this.target = driverMainPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                this.target.refresh();
                break;
            default:
                this.target.updateNotificationBadge();
                break;
        }
    }
}
