/*
 * Updates the real-time status of the conversation inside a messages DTO, then emits that same
 * messages DTO as a one-item Observable, for use with flatMap.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class MessageRealTimeStatusCombiner implements Function<ConversationMessagesDTO, Observable<ConversationMessagesDTO>> {

    private final ConversationRealTimeStatusCombiner conversationCombiner;

    public MessageRealTimeStatusCombiner(ConversationRealTimeStatusCombiner conversationCombiner) {
        this.conversationCombiner = conversationCombiner;
    }

    @Override
    public Observable<ConversationMessagesDTO> apply(final ConversationMessagesDTO conversationMessagesDTO) {
        // Observable.just rejects null, so a messages DTO without a conversation fails here with a
        // NullPointerException.
        return Observable.just(conversationMessagesDTO.getConversationDTO())
                         .map(conversationCombiner)
                         .map(new Function<ConversationDTO, ConversationMessagesDTO>() {
                             @Override
                             public ConversationMessagesDTO apply(ConversationDTO conversationDTO) {
                                 // The combiner edits the conversation in place, so the original
                                 // wrapper already holds the update and is emitted unchanged.
                                 return conversationMessagesDTO;
                             }
                         });
    }
}
