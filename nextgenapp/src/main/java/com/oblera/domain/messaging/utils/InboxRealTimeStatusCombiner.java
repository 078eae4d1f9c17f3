/*
 * Applies the conversation real-time status combiner to each conversation of an inbox in list
 * order, then returns that same inbox with its conversations updated in place.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;

import io.reactivex.functions.Function;

public class InboxRealTimeStatusCombiner implements Function<InboxDTO, InboxDTO> {
    private final ConversationRealTimeStatusCombiner conversationCombiner;

    public InboxRealTimeStatusCombiner(ConversationRealTimeStatusCombiner conversationCombiner) {
        this.conversationCombiner = conversationCombiner;
    }

    @Override
    public InboxDTO apply(InboxDTO inbox) {
        for (ConversationDTO conversationDTO : inbox.getConversations()) {
            // The return value is ignored because the combiner changes and returns the same
            // conversation object.
            conversationCombiner.apply(conversationDTO);
        }
        return inbox;
    }
}
