/*
 * Keeps notifications in memory, grouped by conversation id into insertion-ordered sets held in a
 * concurrent map. A null conversation id counts as absent everywhere: contains is false, add
 * stores nothing and returns false, get returns null, the observable is empty and remove does
 * nothing. Marking a notification read swaps the stored entry for a copy flagged as read.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MemCacheNotificationDataSource implements NotificationDataSource {

    @NonNull
    private final Map<String, Set<NotificationMessage>> notificationsMap;

    public MemCacheNotificationDataSource() {
        // ConcurrentHashMap does not accept null keys, which is why every method tests the id for
        // null before touching the map.
        notificationsMap = new ConcurrentHashMap<>();
    }

    @Override
    public boolean contains(@Nullable String conversationId) {
        return conversationId != null && notificationsMap.containsKey(conversationId);
    }

    @Override
    public boolean add(String conversationId, @NonNull NotificationMessage notification) {
        boolean result = false;
        if (conversationId != null) {
            if (!notificationsMap.containsKey(conversationId)) {
                // The set for an id is created on its first add. LinkedHashSet keeps arrival order
                // and rejects an equal element, so adding a duplicate returns false.
                notificationsMap.put(conversationId, Collections.synchronizedSet(new LinkedHashSet<NotificationMessage>()));
            }
            result = notificationsMap.get(conversationId).add(notification);
        }
        return result;
    }

    @Override
    public boolean add(String conversationId, @NonNull MessagingNotification notification) {
        return add(conversationId, NotificationMessage.builder().withMessagingNotification(notification).build());
    }

    @Override
    @Nullable
    public Collection<NotificationMessage> get(@Nullable String conversationId) {
        // Returns the stored set itself, or null for an unknown id.
        return (conversationId != null) ? notificationsMap.get(conversationId) : null;
    }

    @Override
    @NonNull
    public Observable<NotificationMessage> getObservable(@Nullable String conversationId) {
        return (conversationId != null && notificationsMap.containsKey(conversationId))
                ? Observable.fromIterable(notificationsMap.get(conversationId))
                : Observable.empty();
    }

    @Override
    public void remove(@Nullable String conversationId) {
        if (conversationId != null && notificationsMap.containsKey(conversationId)) {
            notificationsMap.remove(conversationId);
        }
    }

    @Override
    public NotificationMessage markAsReadNotification(@Nullable NotificationMessage notification) {
        if (notification != null && notification.getConversationId() != null) {
            String conversationId = notification.getConversationId();
            Set<NotificationMessage> notificationMessages = notificationsMap.get(conversationId);

            // Only a notification that is already stored gets replaced. Removing it and then
            // re-adding the copy moves it to the end, so [A, B] becomes [B, A-read]. Otherwise the
            // argument comes back unchanged.
            if (notificationMessages != null && notificationMessages.contains(notification)) {
                notificationMessages.remove(notification);
                final NotificationMessage markedAsReadNotification = notification.toBuilder()
                        .setMarkAsRead(true)
                        .build();
                notificationMessages.add(markedAsReadNotification);
                return markedAsReadNotification;
            }
        }
        return notification;
    }

}
