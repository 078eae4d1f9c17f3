package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;

import io.reactivex.Observable;

/**
 * Deletes a conversation; emits whether the server deleted it.
 */
public class DeleteConversation {

    private final MessagingAgent messagingAgent;

    public DeleteConversation(MessagingAgent messagingAgent) {
        this.messagingAgent = messagingAgent;
    }

    public Observable<Boolean> execute(String conversationId) {
        return messagingAgent.deleteConversation(conversationId);
    }
}
