/*
 * Sends a reply for a conversation through SendMessage. For each result the send emits, it
 * rebuilds the given NotificationMessage with direction 1, the reply text and the last message id,
 * then stores it in NotificationDataSource under the conversation id. The stored copy is also
 * emitted to the caller.
 */
package com.oblera.domain.messaging.ui.actions;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.DisplayConversationMessagesUtil;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.usecases.SendMessage;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

public class DirectReply {

  @NonNull private final SendMessage sendMessage;
  @NonNull private final NotificationDataSource notificationDataSource;

  public DirectReply(@NonNull SendMessage sendMessage, @NonNull NotificationDataSource notificationDataSource) {
    this.sendMessage = sendMessage;
    this.notificationDataSource = notificationDataSource;
  }

  public Observable<NotificationMessage> execute(final String message, final File file, final String conversationId, @NonNull final NotificationMessage notificationMessage) {
    Observable<DisplayConversationMessages> observable = sendMessage.execute(message, file, conversationId);
    return observable.map(new Function<DisplayConversationMessages, NotificationMessage>() {
      @Override
      public NotificationMessage apply(DisplayConversationMessages incoming) {
        String messageId = DisplayConversationMessagesUtil.extractLastMessageId(incoming);
        NotificationMessage.Builder builder = notificationMessage.toBuilder()
            .setDirection(1)
            .setMessage(message);
        // If no last message id can be extracted, the builder keeps whatever id the original
        // notification message had.
        if (!StringUtils.isEmpty(messageId)) {
          builder.setMessageId(messageId);
        }
        NotificationMessage updatedNotificationMessage = builder.build();
        // Storing is a side effect inside map, so it runs once per emitted result and not at all
        // if the send emits an error instead.
        notificationDataSource.add(conversationId, updatedNotificationMessage);
        return updatedNotificationMessage;
      }
    });
  }
}
