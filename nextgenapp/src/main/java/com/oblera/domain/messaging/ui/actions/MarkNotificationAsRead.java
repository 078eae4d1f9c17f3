package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.Map;

/**
 * Marks unread incoming notification messages of a conversation as read on the server, then
 * locally.
 */
public class MarkNotificationAsRead {

  @NonNull private final NotificationDataSource notificationDataSource;
  @NonNull private final MarkMessageAsRead markMessageAsRead;

  public MarkNotificationAsRead(@NonNull NotificationDataSource notificationDataSource,
      @NonNull MarkMessageAsRead markMessageAsRead) {
    this.notificationDataSource = notificationDataSource;
    this.markMessageAsRead = markMessageAsRead;
  }

  public Observable<NotificationMessage> execute(final String conversationId) {

    return notificationDataSource.getObservable(conversationId)
        // Generate the service call only for items not already read
        .filter(new Predicate<NotificationMessage>() {
          @Override
          public boolean test(NotificationMessage notificationMessage) throws Exception {
            // Only incoming messages (direction 0) with a message id are sent; without an id there
            // is nothing to mark.
            return notificationMessage.getDirection() == 0
                && !notificationMessage.getMarkAsRead()
                && !StringUtils.isEmpty(notificationMessage.getMessageId());
          }
        })
        .flatMap(new Function<NotificationMessage, ObservableSource<Boolean>>() {
          // The result selector pairs each server result with its source message, because the call
          // returns only a Boolean.
          @Override
          public ObservableSource<Boolean> apply(NotificationMessage notificationMessage) {
            return markMessageAsRead.execute(notificationMessage.getConversationId(),
                notificationMessage.getMessageId());
          }
        }, new BiFunction<NotificationMessage, Boolean, Map<NotificationMessage, Boolean>>() {
          @Override
          public Map<NotificationMessage, Boolean> apply(NotificationMessage notificationMessage, Boolean successfullyMarkedAsRead) {
            // A single-entry map stands in for a pair; the later steps read its only entry.
            return Collections.singletonMap(notificationMessage, successfullyMarkedAsRead);
          }
        }, true)
        .filter(new Predicate<Map<NotificationMessage, Boolean>>() {
          @Override
          public boolean test(Map<NotificationMessage, Boolean> incoming) {
            // Messages the server did not confirm are dropped and stay unread locally.
            return incoming.entrySet().iterator().next().getValue();
          }
        })
        .map(new Function<Map<NotificationMessage, Boolean>, NotificationMessage>() {
          @Override
          public NotificationMessage apply(Map<NotificationMessage, Boolean> incoming) {
            return notificationDataSource.markAsReadNotification(incoming.entrySet().iterator().next().getKey());
          }
        });
  }
}
