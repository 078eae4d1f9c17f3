/*
 * Maps a ConversationDTO to a Conversation. It builds the ConversationItem from the item DTO, uses
 * the subject as the item title, and maps the real-time context through RealTimeContextMapper.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationItemDTO;

import io.reactivex.functions.Function;

/**
 * Maps a conversation of the repositories to the domain one; the subject is the item's title.
 */
public class ConversationsMapper implements Function<ConversationDTO, Conversation> {

    @Override
    public Conversation apply(ConversationDTO conversationDTO) {
        // The item DTO is dereferenced directly, so a DTO without an item throws
        // NullPointerException here.
        final ConversationItemDTO itemDTO = conversationDTO.getConversationItem();
        // Passes arguments in the order Conversation.create declares them. ConversationItem.create
        // takes type first and id second, which is why itemDTO.getType() comes before getId().
        return Conversation.create(conversationDTO.getConversationId(),
                conversationDTO.getPageHash(),
                ConversationItem.create(itemDTO.getType(), itemDTO.getId()),
                conversationDTO.getSubject(),
                conversationDTO.getPartnerId(),
                conversationDTO.getPartnerName(),
                conversationDTO.getPartnerProfilePictureUrl(),
                conversationDTO.getUserProfilePictureUrl(),
                conversationDTO.getLastMessagePreview(),
                conversationDTO.getLastMessageDate(),
                conversationDTO.getUnseenCounter(),
                conversationDTO.getLastMessageAttachmentsCount(),
                RealTimeContextMapper.map(conversationDTO.getRealTimeContextDTO()));
    }
}
