/*
 * Marks a single message as read through the MessagingAgent of its value subclass, but only when
 * both ids are present.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.Nullable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.MessagingAgent;

import io.reactivex.Observable;

public abstract class MarkMessageAsRead {


    public static MarkMessageAsRead create(MessagingAgent messagingAgent) {
        return new AutoValue_MarkMessageAsRead(messagingAgent);
    }

    public Observable<Boolean> execute(String conversationId, @Nullable String messageId) {
        // If StringUtils.isEmpty reports either id as empty, the agent is not called and the
        // Observable completes without emitting, so subscribers see no Boolean, not false.
        if (!StringUtils.isEmpty(conversationId) && !StringUtils.isEmpty(messageId)) {
            return getMessageAgent().markMessageAsRead(conversationId, messageId);
        } else {
            return Observable.empty();
        }
    }

    public abstract MessagingAgent getMessageAgent();
}
