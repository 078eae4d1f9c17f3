package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.conversation.ConversationActivity;
import com.oblera.domain.messaging.ui.inbox.InboxActivity;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.notification.ui.DirectReplyActivity;

/**
 * Base activity class provider, this returns the activities provided by default.
 *
 * Override this if you want to configure which activities must be used as main messaging activities
 */
public class DefaultMessagingActivityClassProvider implements MessagingActivityClassProvider {

    /**
     * Each method delegates to the default screen's own newIntent factory, so any extras those
     * factories set are kept.
     */
    @Override
    @NonNull
    public Intent getConversationActivityIntent(@NonNull Context context) {
        return ConversationActivity.newIntent(context);
    }

    @Override
    @NonNull
    public Intent getInboxActivityIntent(@NonNull Context context) {
        return InboxActivity.newIntent(context);
    }

    @Override
    @NonNull
    public Intent getDirectReplyActivityIntent(@NonNull Context context, NotificationMessage notification) {
        return DirectReplyActivity.newIntent(context, notification);
    }

}
