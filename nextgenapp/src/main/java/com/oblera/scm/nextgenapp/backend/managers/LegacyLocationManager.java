/*
 * Supplies locations from the platform LocationManager through the best enabled provider picked in
 * setup, which must run before start, stop or getLastLocation.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

public class LegacyLocationManager extends BaseLocationManager {

    private static final String TAG = LegacyLocationManager.class.getSimpleName();
    private LocationManager mLocationManager;
    private String mProvider;

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void start() {
        if (mProvider != null) {
            // Zero minimum time and zero minimum distance ask for every update the provider
            // produces.
            mLocationManager.requestLocationUpdates(mProvider, 0, 0, this);
        }
    }

    @Override
    public void stop() { mLocationManager.removeUpdates(this); }

    @Override
    public void setup(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // An empty Criteria with enabledOnly set to true chooses among enabled providers only. If
        // none is enabled the result is null, start then does nothing, and getLastLocation returns
        // null.
        mProvider = mLocationManager.getBestProvider(new Criteria(), true);
    }

    @Override
    public Location getLastLocation() {
        return (mLocationManager == null || mProvider == null) ? null : mLocationManager.getLastKnownLocation(mProvider);
    }

}
