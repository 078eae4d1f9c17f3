/*
 * Supplies device locations through the Play services fused location API. setup must run first,
 * because it builds the client that start connects and stop disconnects. All location work then
 * waits for the onConnected callback. On connect, a cached fix under a day old is forwarded at
 * once; otherwise low-power updates are requested with this object as the listener, and stop
 * removes them before disconnecting.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.oblera.scm.nextgenapp.M;

public class FusedLocationManager extends BaseLocationManager
        implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = FusedLocationManager.class.getSimpleName();
    private GoogleApiClient mLocationClient;

    @Override
    public void start() { mLocationClient.connect(); }

    @Override
    public void stop() {
        // Removing updates needs a connected client, so it is skipped when the connection never
        // came up or was lost.
        if (mLocationClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
        }
        mLocationClient.disconnect();
    }

    @Override
    public void setup(Context context) {
        mLocationClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onConnected(Bundle mBundle) {

        Location loc = getLastLocation();
        // a last location younger than one day is good enough
        if (loc != null && System.currentTimeMillis() - loc.getTime() < 86400000L) {
            // The limit is 86,400,000 ms, which is 24 hours. For example, a fix taken 3 hours ago
            // (10,800,000 ms) is forwarded, and returning here means no update request is made for
            // this connection.
            M.getGeolocationManager().onLocationManagerLocationChanged(loc);
            return;
        }

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int cause) {}

    @Override
    public Location getLastLocation() {
        // Returns null before setup and while the client is still connecting, because connect only
        // begins the connection.
        return (mLocationClient==null || !mLocationClient.isConnected()) ? null :
                LocationServices.FusedLocationApi.getLastLocation(mLocationClient);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}
}
