/*
 * Turns an inbox API page into an InboxDTO by mapping each conversation with a
 * ConversationDTOMapper and carrying the paging parameters across. The no-argument constructor
 * uses ConversationDTOMapper.create(), and the other accepts a supplied mapper.
 */
package com.oblera.domain.messaging.repositories.mapper;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class InboxDTOMapper implements Function<InboxApiResult, InboxDTO> {

    @NonNull
    private final ConversationDTOMapper conversationDTOMapper;
    /**
     * Passed as the last InboxDTO argument, so every inbox built here is marked fresh.
     */
    private static final boolean IS_FRESH = true;

    public InboxDTOMapper(@NonNull ConversationDTOMapper conversationDTOMapper) {
        this.conversationDTOMapper = conversationDTOMapper;
    }

    public InboxDTOMapper() {
        this(ConversationDTOMapper.create());
    }

    @Override
    public InboxDTO apply(InboxApiResult inboxApiResult) {

        if (inboxApiResult == null) {
            throw new IllegalArgumentException("the inboxApiResult cannot be null");
        }

        List<ConversationDTO> conversationList = new ArrayList<>();
        // A missing conversation container is allowed and gives an inbox with no conversations. If
        // the container is present, its getConversationApiResults must not return null.
        if(inboxApiResult.getConversationApiResultList() != null) {

            List<ConversationApiResult> conversationsApi = inboxApiResult.getConversationApiResultList().getConversationApiResults();
            for (ConversationApiResult conversation : conversationsApi) {
                // A single null entry, or one with an empty id, fails the whole page instead of
                // being skipped.
                if (conversation == null || StringUtils.isEmpty(conversation.getConversationId())) {
                    throw new IllegalArgumentException("the conversation id cannot be null or empty");
                }
                ConversationDTO conversationData = conversationDTOMapper.apply(conversation);
                conversationList.add(conversationData);
            }
        }
        return InboxDTO.create(conversationList, inboxApiResult.getPreviousParams(), inboxApiResult.getNextParams(), IS_FRESH);
    }
}
