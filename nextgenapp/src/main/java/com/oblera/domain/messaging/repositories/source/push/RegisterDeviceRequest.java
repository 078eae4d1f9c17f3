package com.oblera.domain.messaging.repositories.source.push;

import com.google.gson.annotations.SerializedName;

/**
 * A device's push token to register for a user; the body of the register request.
 */
public class RegisterDeviceRequest {

    private final transient String userId;
    @SerializedName("deviceType") private final String deviceType;
    @SerializedName("registrationId") private final String registrationId;

    private RegisterDeviceRequest(String userId, String deviceType, String registrationId) {
        this.userId = userId;
        this.deviceType = deviceType;
        this.registrationId = registrationId;
    }

    public static RegisterDeviceRequest create(String userId, String deviceType, String registrationId) {
        return new RegisterDeviceRequest(userId, deviceType, registrationId);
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
