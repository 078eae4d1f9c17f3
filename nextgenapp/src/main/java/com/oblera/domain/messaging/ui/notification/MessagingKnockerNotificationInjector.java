/*
 * Builds the same conversation-opening intent as its parent and also records the notification id
 * on it.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

public class MessagingKnockerNotificationInjector extends MessagingNotificationInjector {

    public MessagingKnockerNotificationInjector(@NonNull ConversationIntentInjector conversationIntentInjector,
                                                @NonNull Context context,
                                                @NonNull MessagingActivityClassProvider activityClassProvider) {
        super(conversationIntentInjector, context, activityClassProvider);
    }


    @Override
    public Intent execute(NotificationMessage parameter) {
        // The parent intent is built first, so the extra is added on top of everything that intent
        // already carries.
        final Intent conversationActivityIntent = super.execute(parameter);
        // The receiving screen must read this exact literal key to find the notification id.
        conversationActivityIntent.putExtra("knocker_notification_read_id", parameter.getNotificationId());

        return conversationActivityIntent;
    }

}
