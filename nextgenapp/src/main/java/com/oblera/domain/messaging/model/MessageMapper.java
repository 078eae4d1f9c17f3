/*
 * Turns a MessageDTO into a Message by copying the DTO fields, stamping the conversation id
 * supplied by the caller and mapping any attachment through AttachmentDTOMapper.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.mapper.AttachmentDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;

import io.reactivex.functions.BiFunction;

public class MessageMapper implements BiFunction<MessageDTO, String, Message> {

    @NonNull
    private final AttachmentDTOMapper attachmentDTOMapper;

    public MessageMapper(@NonNull AttachmentDTOMapper attachmentDTOMapper) {
        this.attachmentDTOMapper = attachmentDTOMapper;
    }

    @Override
    public Message apply(MessageDTO messageDTO, String conversationId) {
        // Status is set to COMPLETED for every mapped message rather than read from the DTO.
        Message.Builder builder = Message.builder()
                .setDate(messageDTO.getDate())
                .setDirectionIn(messageDTO.isDirectionIn())
                .setRead(messageDTO.getRead())
                .setText(messageDTO.getText())
                .setStatus(MessageStatus.COMPLETED)
                .setPartnerRead(messageDTO.getPartnerRead())
                .setId(messageDTO.getId())
                .setType(messageDTO.getType())
                .setTypeAttributes(messageDTO.getTypeAttributes())
                .setConversationId(conversationId);
        // The attachment is mapped only when hasAttachments() is true. Otherwise it stays unset
        // and getAttachment() returns null, so hasAttachment() on the result is false.
        if (messageDTO.hasAttachments()) {
            builder.setAttachment(attachmentDTOMapper.apply(messageDTO.getAttachment()));
        }
        return builder.build();
    }
}
