/*
 * Turns a ConversationMessagesDTO into ConversationMessages. It first maps the embedded
 * conversation, then builds the list holder with the paging parameters, then maps each MessageDTO
 * in order, stamping each one with the mapped conversation's id.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;

import io.reactivex.functions.Function;

/**
 * Maps a page of messages of the repositories to the domain one, keeping the paging parameters.
 */
public class ConversationMessagesMapper implements Function<ConversationMessagesDTO, ConversationMessages> {

    @NonNull private final MessageMapper messageMapper;
    /**
     * Created here rather than passed in, so only the MessageMapper can be swapped by the caller.
     */
    @NonNull private final ConversationsMapper conversationsMapper = new ConversationsMapper();

    public ConversationMessagesMapper(@NonNull MessageMapper messageMapper) {
        this.messageMapper = messageMapper;
    }

    @Override
    public ConversationMessages apply(ConversationMessagesDTO conversationMessagesDTO) {
        // The conversation is mapped first because its id is needed for every message below. It is
        // also dereferenced in the loop, so a conversation DTO that cannot be mapped fails the
        // whole page.
        final Conversation conversation = conversationsMapper.apply(conversationMessagesDTO.getConversationDTO());
        // Keeps the paging parameters exactly as received, so the next load can pass them back
        // unchanged.
        final ConversationMessages conversationMessages = new ConversationMessages(conversation,
                conversationMessagesDTO.getPreviousParams(), conversationMessagesDTO.getNextParams());
        for (MessageDTO messageDTO : conversationMessagesDTO.getMessages()) {
            // Gives every message the conversation's id rather than trusting a value in the
            // MessageDTO. Messages keep the DTO order.
            conversationMessages.add(messageMapper.apply(messageDTO, conversation.getConversationId()));
        }
        return conversationMessages;
    }
}
