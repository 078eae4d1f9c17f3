/*
 * Expands one API message into a MessageListDTO. A message without attachments gives one DTO. A
 * message with attachments gives one DTO per valid attachment, all sharing the id, date, read
 * flags and type attributes. mapMessageType turns server type names into internal ones, using the
 * ContentTypeProvider to tell images from other files. It is the inverse of
 * MessageTypeMapper.executeInternalToServer.
 */
package com.oblera.domain.messaging.repositories.mapper;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;
import com.oblera.domain.messaging.utils.DateFormatUtil;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Map;

public class MessagesDTOMapper implements Function<MessageApiResult, MessageListDTO> {

    @NonNull private final ContentTypeProvider contentTypeProvider;

    public MessagesDTOMapper(@NonNull ContentTypeProvider contentTypeProvider) {
        this.contentTypeProvider = contentTypeProvider;
    }

    @Override
    public MessageListDTO apply(MessageApiResult apiResult) {
        MessageListDTO messageDTOList = new MessageListDTO();

        String id = apiResult.getId();
        Date date = DateFormatUtil.getDate(apiResult.getDate());
        boolean directionIn = apiResult.isDirectionIn();
        boolean partnerRead = apiResult.isPartnerRead();
        boolean read = apiResult.isRead();
        String text = apiResult.getText();
        String messageType = apiResult.getType();
        Map<String, String> messageInfo = apiResult.getTypeAttributes();

        if (apiResult.hasAttachments()) {
            // The assert runs only when assertions are enabled. Otherwise, hasAttachments
            // returning true must guarantee a non-null list.
            assert apiResult.getAttachments() != null;
            boolean first = true;
            // If every attachment is invalid, the list stays empty and the message vanishes from
            // the result, text included.
            for (int i = 0; i < apiResult.getAttachments().size(); i++) {
                AttachmentApiResult value = apiResult.getAttachments().get(i);
                // Attachments missing a path or content type are dropped; the text and the first
                // flag go to the first valid attachment.
                if (isValidAttachment(value)) {
                    AttachmentDTO attachment = AttachmentDTO.create(value.getPath(), value.getContentType());
                    // The text and the first flag go only to the first valid attachment, so a
                    // message with 3 attachments gives DTOs with text, "", "".
                    MessageDTO messageDTO = MessageDTO.create(date, directionIn, read, first ? text : "", id, attachment,
                            partnerRead, mapMessageType(messageType, value), messageInfo, first);
                    messageDTOList.add(messageDTO);
                    first = false;
                }
            }
        } else {
            // Without attachments, the single DTO carries the full text, a null attachment, and
            // first set to true.
            MessageDTO messageDTO = MessageDTO.create(date, directionIn, read, text, id, null,
                    partnerRead, mapMessageType(messageType, null), messageInfo, true);
            messageDTOList.add(messageDTO);
        }

        return messageDTOList;
    }

    /**
     * Branch order matters. ApiTextMessage with no attachment becomes TEXT, with an image content
     * type IMAGE, and otherwise FILE, while ApiLocationMessage becomes LOCATION. The attachment ==
     * null test in the first branch keeps the isImage call from dereferencing null.
     */
    String mapMessageType(String messageType, AttachmentApiResult attachment) {
        // A null server type stays null rather than defaulting to TEXT.
        if(messageType == null) { return null; }

        if (messageType.equals(MessageTypeMapper.API_TEXT_MESSAGE) && attachment == null) {
            return "TEXT";
        } else if (messageType.equals(MessageTypeMapper.API_TEXT_MESSAGE) && contentTypeProvider.isImage(attachment.getContentType())) {
            return "IMAGE";
        } else if (messageType.equals(MessageTypeMapper.API_TEXT_MESSAGE)) {
            return "FILE";
        } else if (messageType.equals(MessageTypeMapper.API_LOCATION_MESSAGE)) {
            return "LOCATION";
        }

        // unknown server types are passed through unchanged
        return messageType;
    }

    /**
     * Requires a non-empty content type and path, so AttachmentDTO.create and the isImage check
     * always receive a content type.
     */
    private boolean isValidAttachment(AttachmentApiResult value) {
        return value != null &&
                !StringUtils.isEmpty(value.getContentType()) &&
                !StringUtils.isEmpty(value.getPath());
    }
}
