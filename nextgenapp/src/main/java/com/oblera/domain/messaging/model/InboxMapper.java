/*
 * Maps an InboxDTO to an Inbox by converting each ConversationDTO through its own
 * ConversationsMapper. List order is kept, and the paging parameters are passed through unchanged.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class InboxMapper implements Function<InboxDTO, Inbox> {

    /**
     * Created in the constructor, so this mapper takes no dependencies from outside.
     */
    private final ConversationsMapper conversationsMapper;

    public InboxMapper() {
        this.conversationsMapper = new ConversationsMapper();
    }

    @Override
    public Inbox apply(InboxDTO inboxDTO) {
        if (inboxDTO == null) {
            throw new IllegalArgumentException("inboxDTO cannot be null");
        } else if (inboxDTO.getConversations() != null && inboxDTO.getConversations().contains(null)) {
            throw new IllegalArgumentException("The list of conversations and the conversations cannot be null");
        }
        List<Conversation> conversationList = new ArrayList<>();
        // A null conversation list passes the check above and maps to an empty list.
        if (inboxDTO.getConversations() != null) {
            for (ConversationDTO conversationDTO : inboxDTO.getConversations()) {
                Conversation conversation = conversationsMapper.apply(conversationDTO);
                conversationList.add(conversation);
            }
        }
        return Inbox.create(conversationList, inboxDTO.getPreviousParams(), inboxDTO.getNextParams());
    }
}
