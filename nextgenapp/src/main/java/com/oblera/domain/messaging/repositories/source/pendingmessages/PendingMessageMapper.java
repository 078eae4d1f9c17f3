package com.oblera.domain.messaging.repositories.source.pendingmessages;

import com.oblera.domain.messaging.model.Message;

import io.reactivex.functions.Function;

/**
 * Shows a pending message as an outgoing message of its conversation, under its temporary id.
 */
public class PendingMessageMapper implements Function<PendingMessage, Message> {

    @Override
    public Message apply(PendingMessage pendingMessage) {
        return Message.builder()
                .setDate(pendingMessage.getDate())
                .setDirectionOut()
                .setRead(true)
                .setPartnerRead(false)
                .setText(pendingMessage.getText() == null ? "" : pendingMessage.getText())
                .setId(pendingMessage.getTemporaryId())
                .setConversationId(pendingMessage.getConversationId())
                .setAttachment(pendingMessage.getAttachment())
                .setStatus(pendingMessage.getStatus())
                .setType(pendingMessage.getType())
                .setTypeAttributes(pendingMessage.getTypeAttributes())
                .build();
    }
}
