package com.oblera.domain.messaging.repositories.source.push;

/**
 * A device's push token to remove from a user.
 */
public class UnregisterDeviceRequest {

    private final String userId;
    private final String deviceType;
    private final String registrationId;

    private UnregisterDeviceRequest(String userId, String deviceType, String registrationId) {
        this.userId = userId;
        this.deviceType = deviceType;
        this.registrationId = registrationId;
    }

    public static UnregisterDeviceRequest create(String userId, String deviceType, String registrationId) {
        return new UnregisterDeviceRequest(userId, deviceType, registrationId);
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
