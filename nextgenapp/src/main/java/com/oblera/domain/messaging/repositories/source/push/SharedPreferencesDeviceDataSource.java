package com.oblera.domain.messaging.repositories.source.push;

import android.content.SharedPreferences;

import com.oblera.crossdomain.time.TimeProvider;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Remembers the last registration of this device (user, type and token) with its time. The same
 * registration made within a day is answered from here, so the server is not asked again; an
 * unregistration always goes to the server and forgets what is kept.
 */
public class SharedPreferencesDeviceDataSource implements RegisterDeviceDataSource, UnregisterDeviceDataSource {

    static final String KEY_REGISTRATION = "mc_push_registration";
    static final String KEY_REGISTRATION_TIME = "mc_push_registration_time";
    private static final long REGISTRATION_TTL = TimeUnit.DAYS.toMillis(1);

    private final SharedPreferences sharedPreferences;
    private final TimeProvider timeProvider;

    public SharedPreferencesDeviceDataSource(SharedPreferences sharedPreferences, TimeProvider timeProvider) {
        this.sharedPreferences = sharedPreferences;
        this.timeProvider = timeProvider;
    }

    @Override
    public Observable<RegisterDeviceDTO> registerDevice(RegisterDeviceRequest request) {
        final String registration = sharedPreferences.getString(KEY_REGISTRATION, null);
        final long time = sharedPreferences.getLong(KEY_REGISTRATION_TIME, 0);
        return key(request.getUserId(), request.getDeviceType(), request.getRegistrationId()).equals(registration)
                && timeProvider.getTime() - time < REGISTRATION_TTL
                ? Observable.just(new RegisterDeviceDTO(true, true)) : Observable.<RegisterDeviceDTO>empty();
    }

    @Override
    public void populateRegistration(RegisterDeviceRequest request, RegisterDeviceDTO registerDeviceDTO) {
        if (registerDeviceDTO.isRegistered()) {
            sharedPreferences.edit()
                    .putString(KEY_REGISTRATION, key(request.getUserId(), request.getDeviceType(), request.getRegistrationId()))
                    .putLong(KEY_REGISTRATION_TIME, timeProvider.getTime())
                    .apply();
        }
    }

    @Override
    public Observable<UnregisterDeviceDTO> unregisterDevice(UnregisterDeviceRequest request) {
        return Observable.empty();
    }

    @Override
    public void populateUnregistration(UnregisterDeviceRequest request, UnregisterDeviceDTO unregisterDeviceDTO) {
        if (unregisterDeviceDTO.isUnregistered()) {
            sharedPreferences.edit().remove(KEY_REGISTRATION).remove(KEY_REGISTRATION_TIME).apply();
        }
    }

    private static String key(String userId, String deviceType, String registrationId) {
        return userId + "|" + deviceType + "|" + registrationId;
    }
}
