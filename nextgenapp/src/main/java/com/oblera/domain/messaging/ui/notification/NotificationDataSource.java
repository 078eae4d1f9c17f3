/*
 * Contract for storing notification messages per conversation and exposing them as a stream. Every
 * key is a nullable conversation id, and entries can be added from a raw push or from an already
 * built message.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import io.reactivex.Observable;

import java.util.Collection;

public interface NotificationDataSource {

    @NonNull
    Observable<NotificationMessage> getObservable(@Nullable String conversationId);

    @Nullable
    Collection<NotificationMessage> get(@Nullable String conversationId);

    /**
     * Both add overloads report success as a boolean; what false means is left to implementations.
     */
    boolean add(@Nullable String conversationId, @NonNull MessagingNotification messagingNotification);

    boolean add(@Nullable String conversationId, @NonNull NotificationMessage notificationMessage);

    boolean contains(@Nullable String conversationId);

    void remove(@Nullable String conversationId);

    NotificationMessage markAsReadNotification(@Nullable NotificationMessage notificationMessage);
}
