package com.oblera.domain.messaging.repositories.source.message;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The body of a reply: its text, the uploaded attachments, the server's message type and the
 * type's attributes.
 */
public class ReplyMessageRequest {

    @SerializedName("text")
    private final String text;

    @SerializedName("attachments")
    @Nullable
    private final List<ReplyMessageAttachmentRequest> attachments;

    @SerializedName("type")
    private final String type;

    @SerializedName("typeAttributes")
    @Nullable
    private final Map<String, String> typeAttributes;

    private ReplyMessageRequest(String text, @Nullable List<ReplyMessageAttachmentRequest> attachments, String type,
                                @Nullable Map<String, String> typeAttributes) {
        this.text = text;
        this.attachments = attachments;
        this.type = type;
        this.typeAttributes = typeAttributes;
    }

    public static ReplyMessageRequest create(String text, @Nullable List<Attachment> attachments,
                                             @NonNull String messageType,
                                             @Nullable Map<String, String> typeAttributes,
                                             @NonNull MessageTypeMapper messageTypeMapper) {
        List<ReplyMessageAttachmentRequest> attachmentRequests = null;
        if (attachments != null) {
            attachmentRequests = new ArrayList<>();
            for (Attachment attachment : attachments) {
                attachmentRequests.add(ReplyMessageAttachmentRequest.create(attachment.getRemotePath(),
                        attachment.getContentType()));
            }
        }
        return new ReplyMessageRequest(text, attachmentRequests,
                messageTypeMapper.executeInternalToServer(messageType), typeAttributes);
    }

    public String getText() {
        return text;
    }

    @Nullable
    public List<ReplyMessageAttachmentRequest> getAttachments() {
        return attachments;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public Map<String, String> getTypeAttributes() {
        return typeAttributes;
    }
}
