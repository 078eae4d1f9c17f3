/*
 * Reports a location lookup: the coordinate constructor marks success, and the exception
 * constructor marks failure and keeps the cause.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

/**
 * The device's location was found, or could not be.
 */
public class UserLocationReceivedMessage implements Message {

    private final boolean success;
    private final double latitude;
    private final double longitude;
    private final Exception error;

    public UserLocationReceivedMessage(double latitude, double longitude) {
        this.success = true;
        this.latitude = latitude;
        this.longitude = longitude;
        this.error = null;
    }

    public UserLocationReceivedMessage(Exception error) {
        this.success = false;
        // On failure both coordinates are 0, which is a real point on the map, so readers must
        // test isSuccess rather than the coordinates.
        this.latitude = 0;
        this.longitude = 0;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
