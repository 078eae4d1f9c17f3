/*
 * Turns a domain Conversation into a DisplayConversation. Its real-time context goes through
 * DisplayRtmContextMapper, and the bulk-selection data source is asked whether its id is currently
 * selected. The mapper serves as an RxJava Function and also through the plain map call.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.Conversation;

import io.reactivex.functions.Function;

public class DisplayConversationMapper implements Function<Conversation, DisplayConversation> {

    /**
     * Queried once per mapped conversation. The answer is copied into the result, so later
     * selection changes do not reach objects already mapped.
     */
    private final BulkSelectionDataSource dataSource;

    public DisplayConversationMapper(BulkSelectionDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DisplayConversation map(Conversation conversation) {
        return apply(conversation);
    }

    @Override
    public DisplayConversation apply(Conversation conversation) {

        // A null real-time context becomes the shared UNDEFINED context rather than null.
        DisplayRtmContext displayRtmContext = DisplayRtmContextMapper.map(conversation.getRealTimeContext());

        // Arguments follow create's positional order. getItem() is dereferenced for both id and
        // type, so a conversation without an item throws NullPointerException here. The item image
        // argument is always null.
        return DisplayConversation
                .create(conversation.getConversationId(),
                        conversation.getPageHash(),
                        conversation.getPartnerName(),
                        conversation.getLastMessageDate(),
                        conversation.getItem().getId(),
                        conversation.getItem().getType(),
                        conversation.getItemTitle(),
                        null,
                        conversation.getUnseenCounter(),
                        conversation.getPartnerId(),
                        conversation.getPartnerProfilePictureUrl(),
                        conversation.getUserProfilePictureUrl(),
                        conversation.getLastMessagePreview(),
                        displayRtmContext,
                        dataSource.contains(conversation.getConversationId()),
                        conversation.getLastMessageAttachmentsCount());
    }
}
