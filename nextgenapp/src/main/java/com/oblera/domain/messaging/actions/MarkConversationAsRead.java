/*
 * An action that delegates marking a whole conversation as read to the MessagingAgent held by its
 * value subclass, returning the agent's Observable<Boolean> untouched.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.MessagingAgent;

import io.reactivex.Observable;

public abstract class MarkConversationAsRead {


    public static MarkConversationAsRead create(MessagingAgent messagingAgent) {
        return new AutoValue_MarkConversationAsRead(messagingAgent);
    }

    public Observable<Boolean> execute(String conversationId) {
        return getMessageAgent().markConversationAsRead(conversationId);
    }

    @NonNull
    public abstract MessagingAgent getMessageAgent();
}
