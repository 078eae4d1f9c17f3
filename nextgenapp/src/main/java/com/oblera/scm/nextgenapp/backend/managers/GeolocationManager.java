/*
 * Finds the user's location once and posts it on the message bus as a UserLocationReceivedMessage,
 * carrying either coordinates or an error. A BaseLocationManager supplies the fixes: the fused
 * source when Play services is available, otherwise the platform one. start uses a cached fix
 * under a day old; otherwise it starts the source and arms a five-second timeout that posts a
 * not-found error. Fixes come back through onLocationManagerLocationChanged, which keeps the
 * better fix, stops the source and cancels the timeout.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.backend.bus.messages.UserLocationReceivedMessage;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;

public class GeolocationManager {

    /**
     * Static, so every instance shares it. The delayed found event reads it again when it runs, so
     * a later update changes what that event posts.
     */
    private static Location sLastKnownLocation;
    public static final String TAG = GeolocationManager.class.getSimpleName();

    // one day
    public static final long LOCATION_TOO_OLD = 86400000L;

    private MessageBus bus;

    private BaseLocationManager locationManager;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the constructing
     * thread, which must have one. Both the timeout and the found event run on that thread.
     */
    private final Handler handler = new Handler();
    private final Runnable defaultRegionTask = new Runnable() {
        @Override
        public void run() {
            postLocationNotFound();
        }
    };

    static {
        sLastKnownLocation = null;
    }

    public GeolocationManager(Context context) {
        this.bus = M.getMessageBus();
        locationManager = getLocationManager(context);
        locationManager.setup(context);
    }

    public GeolocationManager(Context context, BaseLocationManager locationManager) {
        this.bus = M.getMessageBus();
        this.locationManager = locationManager;
        this.locationManager.setup(context);
    }

    private BaseLocationManager getLocationManager(Context context) {
        BaseLocationManager manager;
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)==ConnectionResult.SUCCESS) {
            manager = new FusedLocationManager();
        } else {
            manager = new LegacyLocationManager();
        }
        manager.setup(context);
        return manager;
    }

    public void start() {
        sLastKnownLocation = locationManager.getLastLocation();
        if (lastKnownLocationNeedsUpdate()) {
            startLocationUpdates();
        } else {
            postLocationFoundEvent();
        }
    }

    public void stop() {
        stopLocationUpdates();
    }

    private boolean lastKnownLocationNeedsUpdate() {
        if (sLastKnownLocation != null) {
            long elapsed_time = System.currentTimeMillis() - sLastKnownLocation.getTime();
            // A fix timestamp in the future gives a negative elapsed time and also counts as
            // stale. For example, a fix 25 hours old gives 90,000,000 ms, which is at least
            // 86,400,000, so updates are needed.
            return elapsed_time >= LOCATION_TOO_OLD || elapsed_time < 0;
        }
        return true;
    }

    //region Automatic location detection
    private void postLocationNotFound() {
        bus.post(new UserLocationReceivedMessage(new Exception("Location not found")));
        stopLocationUpdates();
    }

    private void startLocationUpdates() {
        locationManager.start();
        // Removing before posting keeps a single pending timeout when updates are started again.
        handler.removeCallbacks(defaultRegionTask);
        // give up after five seconds without a location
        handler.postDelayed(defaultRegionTask, 5000L);
    }

    private void stopLocationUpdates() {
        handler.removeCallbacks(defaultRegionTask);
        locationManager.stop();
    }

    public void onLocationManagerLocationChanged(Location location) {
        // A fresh stored fix is kept unless the new one reports a smaller accuracy radius. With
        // the stored fix at 50 m, a new 20 m fix replaces it, while a new 80 m fix keeps the
        // stored one. In every branch that picks a fix, updates stop and a found event follows.
        if (lastKnownLocationNeedsUpdate()) {
            updateBestLocation(location);
        } else if (sLastKnownLocation == null) {
            postLocationNotFound();
        } else if (location.getAccuracy() < sLastKnownLocation.getAccuracy()) {
            updateBestLocation(location);
        } else {
            updateBestLocation(sLastKnownLocation);
        }
    }

    /**
     * Returns null until some fix is known; otherwise a new Coordinate carrying only latitude and
     * longitude.
     */
    public Coordinate getLastKnowLocation() {
        Coordinate c;
        if (sLastKnownLocation == null) {
            c = null;
        } else {
            c = new Coordinate();
            c.latitude = sLastKnownLocation.getLatitude();
            c.longitude = sLastKnownLocation.getLongitude();
        }
        return c;
    }

    private void updateBestLocation(Location location) {
        sLastKnownLocation = location;
        // Stopping also cancels the timeout, so no not-found error follows a found location.
        stopLocationUpdates();
        postLocationFoundEvent();
    }

    private void postLocationFoundEvent() {
        // Posted one second later on the handler; the coordinates are read when it runs, not when
        // it is scheduled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bus.post(new UserLocationReceivedMessage(sLastKnownLocation.getLatitude(), sLastKnownLocation.getLongitude()));
            }
        }, 1000);
    }

    public BaseLocationManager getLocationManager() { return locationManager; }
}
