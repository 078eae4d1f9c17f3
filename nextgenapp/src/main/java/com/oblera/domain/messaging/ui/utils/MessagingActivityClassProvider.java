package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * Base activity class provider, this must return the activities provided by default or yours if you override
 * those.
 */
public interface MessagingActivityClassProvider {

    /**
     * If you override the default conversation or inbox activity, you must override this method to return the activities defined by yourself.
     *
     * Activities as inbox or conversation recreate itself using an intent, rather than this, the app may crash.
     *
     * @return the intent of the conversation activity.
     */
    @NonNull
    Intent getConversationActivityIntent(@NonNull Context context);

    /**
     * If you override the default conversation or inbox activity, you must override this method to return the activities defined by yourself.
     *
     * Activities as inbox or conversation recreate itself using an intent, rather than this, the app may crash.
     *
     * @return the intent of the inbox activity.
     */
    @NonNull
    Intent getInboxActivityIntent(@NonNull Context context);

    /**
     * Returns the intent that opens the direct-reply screen for the given notification.
     */
    @NonNull
    Intent getDirectReplyActivityIntent(@NonNull Context context, NotificationMessage notification);
}
