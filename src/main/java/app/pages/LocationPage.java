package app.pages;

import static location.LocationRequirement.LOCATION_BY_GPS;
import static location.LocationRequirement.LOCATION_PERMISSION;
import static location.LocationRequirement.LOCATION_SERVICE;

import actions.LocationCommand;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import app.ui.events.LocationPermissionAction;
import app.ui.events.LocationPermissionEvent;

import base.ActionEvent;

import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import host.ScreenHost;

import java.util.EnumSet;
import java.util.Set;

import location.LocationRequirement;

import mvp.ScreenContext;

/**
 * Opens the location services screen and is its owner: it tells the screen what the device lacks;
 * the primary action asks for the location permission or, once it is given, opens the location
 * settings, and exit closes the screen.
 */
public final class LocationPage extends ActivityPage {

    public LocationPage(ScreenHost host) {
        super(host, "LocationServicesPage", DriverTurnOnLocationServicesActivity.class);
    }

    @Override
    protected void started(Activity activity) {
        ScreenContext screen = ((DriverTurnOnLocationServicesActivity) activity).screen;
        disposables.add(screen.results.subscribe(result -> {
            if (((ActionEvent) result).type == LocationCommand.EXIT) {
                activity.finish();
                finish(null);
            } else if (missing(activity).contains(LOCATION_PERMISSION)) {
                activity.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            } else {
                send(screen, LocationPermissionAction.TURN_ON_LOCATION_SERVICE, null);
            }
        }));
    }

    /** Each time the driver comes back to the screen, it shows what is still missing. */
    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == this.activity) {
            ScreenContext screen = ((DriverTurnOnLocationServicesActivity) activity).screen;
            send(screen, LocationPermissionAction.SET_FEATURES_TO_RESOLVE, missing(activity));
            send(screen, LocationPermissionAction.UPDATE_PRIMARY_ACTION, null);
        }
    }

    private static void send(ScreenContext screen, LocationPermissionAction action, Object payload) {
        screen.events.onNext(new LocationPermissionEvent(action, payload));
    }

    /** The permission, the location service and its GPS, as far as the device lacks them. */
    private static Set<LocationRequirement> missing(Context context) {
        Set<LocationRequirement> missing = EnumSet.noneOf(LocationRequirement.class);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            missing.add(LOCATION_PERMISSION);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isLocationEnabled()) {
            missing.add(LOCATION_SERVICE);
        } else if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            missing.add(LOCATION_BY_GPS);
        }
        return missing;
    }
}
