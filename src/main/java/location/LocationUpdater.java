package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Keeps the driver's location updates on while active and reports a provider that the device turns
 * off; silent while the check before going online turns it on.
 */
public final class LocationUpdater implements LocationListener {

    public final LocationServices services;

    public boolean silent;

    public boolean active;

    public LocationUpdater(LocationServices services) {
        this.services = services;
    }

    public void setActive(boolean active) {
        this.active = active;
        LocationManager manager = services.context.getSystemService(LocationManager.class);
        manager.removeUpdates(this);
        if (active && services.unavailableReason(this) == null) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (!silent) {
            // A new error each time, so that each loss shows.
            services.errors.onNext(new IllegalStateException(provider + " provider disabled"));
        }
    }
}
