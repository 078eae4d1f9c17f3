/*
 * Maps a domain Inbox page to a DisplayInbox. Each conversation is converted through
 * DisplayConversationMapper, and the paging parameters are copied unchanged.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.Inbox;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DisplayInboxMapper implements Function<Inbox, DisplayInbox> {

    private final DisplayConversationMapper displayConversationMapper;

    public DisplayInboxMapper(DisplayConversationMapper displayConversationMapper) {
        this.displayConversationMapper = displayConversationMapper;
    }

    @Override
    public DisplayInbox apply(Inbox inbox) {
        // One output per input, in the same order, collected in a fresh list that does not share
        // the inbox's own list.
        List<DisplayConversation> outputConversations = new ArrayList<DisplayConversation>();

        for (Conversation inputConversation : inbox.getConversations()) {
            DisplayConversation conversation = displayConversationMapper.map(inputConversation);
            outputConversations.add(conversation);
        }
        return DisplayInbox.create(outputConversations, inbox.getPreviousParams(),
                inbox.getNextParams());
    }
}
