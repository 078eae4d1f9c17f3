package com.oblera.domain.messaging.repositories.source.pendingmessages;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.MessageStatus;

import java.util.Date;
import java.util.Map;

/**
 * A message being sent, or whose sending failed, kept under its conversation until the server has
 * it. Its temporary id is the id of the display message it stands for.
 */
public class PendingMessage {

    @Nullable private final String text;
    @NonNull private final String temporaryId;
    @NonNull private final String conversationId;
    @Nullable private Attachment attachment;
    @MessageStatus private int status;
    @NonNull private final String type;
    @Nullable private final Map<String, String> typeAttributes;
    @NonNull private final Date date = new Date();

    private PendingMessage(@Nullable String text, @NonNull String temporaryId, @NonNull String conversationId,
                           @Nullable Attachment attachment, int status, @NonNull String type,
                           @Nullable Map<String, String> typeAttributes) {
        this.text = text;
        this.temporaryId = temporaryId;
        this.conversationId = conversationId;
        this.attachment = attachment;
        this.status = status;
        this.type = type;
        this.typeAttributes = typeAttributes;
    }

    public static PendingMessage create(@Nullable String text, @NonNull String temporaryId,
                                        @NonNull String conversationId, @Nullable Attachment attachment,
                                        @MessageStatus int status, @NonNull String type,
                                        @Nullable Map<String, String> typeAttributes) {
        return new PendingMessage(text, temporaryId, conversationId, attachment, status, type, typeAttributes);
    }

    @Nullable
    public String getText() {
        return text;
    }

    @NonNull
    public String getTemporaryId() {
        return temporaryId;
    }

    @NonNull
    public String getConversationId() {
        return conversationId;
    }

    @Nullable
    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(@Nullable Attachment attachment) {
        this.attachment = attachment;
    }

    public boolean hasAttachments() {
        return attachment != null;
    }

    @MessageStatus
    public int getStatus() {
        return status;
    }

    public void setStatus(@MessageStatus int status) {
        this.status = status;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @Nullable
    public Map<String, String> getTypeAttributes() {
        return typeAttributes;
    }

    @NonNull
    public Date getDate() {
        return date;
    }
}
