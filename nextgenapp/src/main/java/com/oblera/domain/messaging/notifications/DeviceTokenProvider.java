package com.oblera.domain.messaging.notifications;

import io.reactivex.Single;

/**
 * The push token this device registers with the messaging server.
 */
public interface DeviceTokenProvider {

    Single<String> provideDeviceToken();
}
