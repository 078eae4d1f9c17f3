/*
 * Wraps the current device token in a Single; Knocker.getToken runs when provideDeviceToken is
 * called, not when the Single is subscribed.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.knocker.android.Knocker;

import io.reactivex.Single;

public class MessagingKnockerDeviceTokenProvider implements DeviceTokenProvider {

    @Override
    public Single<String> provideDeviceToken() {
        return Single.just(Knocker.getToken());
    }

}
