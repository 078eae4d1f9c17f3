/*
 * Builds a ConversationDTO for a conversation just created on the server. The request's partner,
 * subject and item are captured at construction. apply takes only the new id and page hash from
 * the server result and fills the rest with fixed defaults. Each mapper instance is therefore
 * bound to a single request.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.CreateConversationResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationItemDTO;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.functions.Function;

import java.util.Date;

public class CreateConversationMapper implements Function<CreateConversationResult, ConversationDTO> {

    private static final int ZERO_UNSEEN_MESSAGES = 0;
    /**
     * These are explicit nulls, so the DTO receives null for the partner name and for both profile
     * picture URLs.
     */
    private static final String NO_PARTNER_NAME = null;
    private static final String NO_PROFILE_IMAGE = null;

    private final String partnerId;
    private final String subject;
    private final String conversationItemId;
    private final String conversationItemType;

    public CreateConversationMapper(CreateConversationRequest createConversationRequest) {
        this.partnerId = createConversationRequest.getPartnerId();
        this.subject = createConversationRequest.getSubject();
        this.conversationItemId = createConversationRequest.getItemId();
        this.conversationItemType = createConversationRequest.getItemType();
    }

    @Override
    public ConversationDTO apply(CreateConversationResult conversationApiResult) {
        final String conversationId = conversationApiResult.getConversationId();
        final ConversationItemDTO conversationItem = ConversationItemDTO.create(conversationItemType, conversationItemId);
        final String pageHash = conversationApiResult.getPageHash();
        // The last-message date is the local time when apply runs, not a value from the server.
        final Date lastMessageDate = new Date();

        // The subject also fills the last-message preview slot. The real-time context is
        // RealTimeContextDTOMapper.UNDEFINED and the attachment count is 0.
        return ConversationDTO.create(
                conversationItem,
                conversationId,
                subject,
                lastMessageDate,
                pageHash,
                NO_PARTNER_NAME,
                ZERO_UNSEEN_MESSAGES,
                partnerId,
                NO_PROFILE_IMAGE,
                NO_PROFILE_IMAGE,
                subject,
                RealTimeContextDTOMapper.UNDEFINED,
                0);
    }
}
