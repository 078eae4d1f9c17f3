/*
 * Turns a NotificationMessage into the intent that opens its conversation screen. It starts from
 * the activity intent supplied by the class provider and fills it through the conversation intent
 * injector.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

public class MessagingNotificationInjector implements NotificationIntentInjector {

    @NonNull
    private final ConversationIntentInjector conversationIntentInjector;

    @NonNull
    private final Context context;

    @NonNull
    private final MessagingActivityClassProvider activityClassProvider;

    public MessagingNotificationInjector(@NonNull ConversationIntentInjector conversationIntentInjector,
                                         @NonNull Context context,
                                         @NonNull MessagingActivityClassProvider activityClassProvider) {
        this.conversationIntentInjector = conversationIntentInjector;
        this.context = context;
        this.activityClassProvider = activityClassProvider;
    }

    @Override
    public Intent execute(NotificationMessage parameter) {
        // Only the conversation id and the sender's user name are passed on; the other three slots
        // are given null.
        return conversationIntentInjector.execute(activityClassProvider.getConversationActivityIntent(context), parameter.getConversationId(), null, parameter.getFromUserName(), null, null);
    }
}
