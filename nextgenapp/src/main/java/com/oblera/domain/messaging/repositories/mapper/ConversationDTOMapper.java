/*
 * Maps one conversation returned by the API into a ConversationDTO. It copies the fields, parses
 * the last-message date string into a Date, and delegates the real-time context to a
 * RealTimeContextDTOMapper. The abstract getter supplies that dependency so apply can live in the
 * base class, and create() wires in a new RealTimeContextDTOMapper from
 * RealTimeContextDTOMapper.create().
 */
package com.oblera.domain.messaging.repositories.mapper;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationItemDTO;
import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;
import com.oblera.domain.messaging.utils.DateFormatUtil;

import io.reactivex.functions.Function;

import java.util.Date;

public abstract class ConversationDTOMapper implements Function<ConversationApiResult, ConversationDTO> {

    /**
     * Used by InboxDTOMapper's no-argument constructor, so the default inbox mapping goes through
     * this wiring.
     */
    public static ConversationDTOMapper create() {
        return new AutoValue_ConversationDTOMapper(
            RealTimeContextDTOMapper.create());
    }

    @NonNull
    public abstract RealTimeContextDTOMapper getRealTimeContextDTOMapper();

    @Override
    public ConversationDTO apply(@NonNull ConversationApiResult conversation) {

        ConversationItemDTO itemDTO = ConversationItemDTO.create(conversation.getItemType(), conversation.getItemId());
        String conversationId = conversation.getConversationId();
        String pageHash = conversation.getPageHash();
        String partnerId = conversation.getPartnerId();
        String partnerName = conversation.getPartnerName();
        String subject = conversation.getSubject();
        int unSeenCounter = conversation.getUnseenCounter();
        // Parsing of the server's date string is left entirely to DateFormatUtil.
        Date lastMessageDate = DateFormatUtil.getDate(conversation.getLastMessageDate());
        String partnerProfilePicUrl = conversation.getPartnerProfilePictureUrl();
        String userProfilePicUrl = conversation.getUserProfilePictureUrl();
        String lastMessagePreview =  conversation.getLastMessagePreview();
        // The nested real-time context goes through the injected mapper's map method, not through
        // apply.
        RealTimeContextDTO realTimeContext = getRealTimeContextDTOMapper().map(conversation.getRealtimeContext());
        int numAttachmentsOfLastMessage = conversation.getLastMessageAttachmentsCount();

        // The argument order differs from the order the fields were read. Subject comes before
        // lastMessageDate, and partnerId follows the unseen counter, so reorder with care.
        return ConversationDTO.create(itemDTO, conversationId, subject, lastMessageDate, pageHash, partnerName, unSeenCounter, partnerId,
                partnerProfilePicUrl, userProfilePicUrl, lastMessagePreview, realTimeContext, numAttachmentsOfLastMessage);
    }
}
