package location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import io.reactivex.rxjava3.subjects.Subject;

/**
 * Whether the device can give the app its location; errors hears when it fails.
 */
public final class LocationServices {

    public final Context context;

    public final Subject<Object> errors;

    public LocationServices(Context context, Subject<Object> errors) {
        this.context = context;
        this.errors = errors;
    }

    /** Null when the permission is granted and the location service with its GPS is on. */
    public String unavailableReason(Object owner) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "permission";
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isLocationEnabled()) {
            return "service";
        }
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return "gps";
        }
        return null;
    }
}
