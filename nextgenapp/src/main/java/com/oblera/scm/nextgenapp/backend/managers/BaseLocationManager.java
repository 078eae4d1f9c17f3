/*
 * Abstract base that takes location updates through both Android and Play services listeners and
 * hands every fix to the shared geolocation manager.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.location.Location;
import android.location.LocationListener;

import com.oblera.scm.nextgenapp.M;

public abstract class BaseLocationManager implements LocationListener, com.google.android.gms.location.LocationListener,
        GeolocationInterface {

    public abstract Location getLastLocation();

    @Override
    public final void onLocationChanged(Location location) {
        M.getGeolocationManager().onLocationManagerLocationChanged(location);
    }
}
