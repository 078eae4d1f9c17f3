/*
 * Replaces a conversation's real-time status with the repository's current status for its partner
 * and item, as an RxJava mapping function. The status the conversation already carries, or
 * "unknown", is first handed to the repository. The repository's answer is then written back onto
 * the same object, which is returned.
 */
package com.oblera.domain.messaging.utils;

import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;

import io.reactivex.functions.Function;

public class ConversationRealTimeStatusCombiner implements Function<ConversationDTO, ConversationDTO> {

    private final RealTimeStatusRepository realTimeStatusRepository;

    public ConversationRealTimeStatusCombiner(final RealTimeStatusRepository realTimeStatusRepository){
        this.realTimeStatusRepository = realTimeStatusRepository;
    }

    /**
     * Falls back to "unknown" when the real-time context or its presence status is null, so
     * populateStaticStatus never receives a null status from here.
     */
    String getRealTimeStatusFromConversation(ConversationDTO conversationDTO) {
        return conversationDTO.getRealTimeContextDTO() != null &&
                conversationDTO.getRealTimeContextDTO().getPresenceStatus() != null
               ? conversationDTO.getRealTimeContextDTO().getPresenceStatus()
               : "unknown";
    }

    void setRealTimeStatusToConversation(ConversationDTO conversation, String status) {
        conversation.updateRealTimeStatus(status);
    }

    @Override
    public ConversationDTO apply(ConversationDTO conversation) {
        final String partnerId = conversation.getPartnerId();
        final String itemId = conversation.getConversationItem().getId();
        final String conversationStatus = getRealTimeStatusFromConversation(conversation);
        // The conversation's own status goes to the repository before the current status is read
        // back, and callers rely on this order.
        realTimeStatusRepository.populateStaticStatus(partnerId, conversationStatus);
        final String internalStatus = realTimeStatusRepository.getCurrentStatus(partnerId, itemId);
        setRealTimeStatusToConversation(conversation, internalStatus);
        return conversation;
    }
}
