/*
 * Supplies the Knocker device token to the shared messaging notification code as an RxJava Single,
 * which fails with an IllegalStateException when the token comes back empty.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerDeviceTokenProvider;
import com.oblera.knocker.android.Knocker;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class NgaMessagingKnockerDeviceTokenProvider extends MessagingKnockerDeviceTokenProvider {

    @Override
    public Single<String> provideDeviceToken() {
        // Single.create defers the work, so the token is read again on each subscription rather
        // than once when this method runs.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override public void subscribe(@NonNull SingleEmitter<String> e) throws Exception {
                final String token = Knocker.getToken();
                // An empty token becomes an error carrying NULL_TOKEN_MESSAGE_ERROR, which is
                // signalled only while the subscriber has not disposed.
                if (StringUtils.isEmpty(token)) {
                    if (!e.isDisposed()) {
                        e.onError(new IllegalStateException(NULL_TOKEN_MESSAGE_ERROR));
                    }
                } else {
                    e.onSuccess(token);
                }
            }
        });
    }

    public static final String NULL_TOKEN_MESSAGE_ERROR = "Knocker.getToken() returns empty token.";
}
