/*
 * Chat message value with a date, direction, text, id, optional attachment, a type string with its
 * attribute map, and an isFirst flag. The read and partnerRead flags are mutable fields kept
 * outside the value properties. The short create fills in type "TEXT", no attributes and isFirst
 * true. The long create turns an empty type into "TEXT" and a null map into an empty one, then
 * sets both read flags after construction. Identity rests on the message id alone.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.sources.DataSourceDTO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class MessageDTO implements DataSourceDTO {
    /**
     * Kept outside the value properties so they can change after creation; they play no part in
     * equals or hashCode.
     */
    private boolean read;
    private boolean partnerRead;

    public static MessageDTO create(Date date,
                                    boolean isDirectionIn,
                                    boolean read,
                                    @NonNull String text,
                                    String id,
                                    @Nullable AttachmentDTO attachments,
                                    boolean partnerRead) {
        // Passes isFirst as true, so every message built through this overload reports isFirst.
        return create(
                date,
                isDirectionIn,
                read,
                text,
                id,
                attachments,
                partnerRead,
                "TEXT",
                null,
                true
        );
    }

    public static MessageDTO create(Date date,
                                    boolean isDirectionIn,
                                    boolean read,
                                    @NonNull String text,
                                    String id,
                                    @Nullable AttachmentDTO attachments,
                                    boolean partnerRead,
                                    @NonNull String messageType,
                                    @Nullable Map<String, String> typeAttributes,
                                    boolean isFirst) {

        // Any type that StringUtils.isEmpty reports as empty becomes "TEXT". A null attribute map
        // becomes an empty HashMap, so getTypeAttributes returns non-null for these instances
        // despite its @Nullable mark.
        MessageDTO messageDTO = new AutoValue_MessageDTO(
                date,
                isDirectionIn,
                text,
                id,
                attachments,
                StringUtils.isEmpty(messageType) ? "TEXT" : messageType,
                typeAttributes != null ? typeAttributes : new HashMap<>(),
                isFirst
        );

        // Set after construction, because the value constructor does not take the two read flags.
        messageDTO.setRead(read);
        messageDTO.setPartnerRead(partnerRead);

        return messageDTO;
    }

    public abstract Date getDate();

    public abstract boolean isDirectionIn();

    public boolean isDirectionOut() {
        return !isDirectionIn();
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @NonNull
    public abstract String getText();

    public boolean getPartnerRead() {
        return partnerRead;
    }

    public void setPartnerRead(boolean partnerRead) {
        this.partnerRead = partnerRead;
    }

    public abstract String getId();

    @Override
    public boolean isFresh() {
        return true;
    }

    @Nullable
    public abstract AttachmentDTO getAttachment();

    @NonNull
    public abstract String getType();

    @Nullable
    public abstract Map<String, String> getTypeAttributes();

    /**
     * True exactly when the single attachment is non-null; a message carries at most one
     * AttachmentDTO.
     */
    public boolean hasAttachments() {
        return getAttachment() != null;
    }

    public int getStatus() {
        return 2;
    }

    public abstract boolean isFirst();

    /**
     * Hashing and equality use only the id, so two copies that differ in text or read flags are
     * equal. hashCode needs a non-null id. equals returns false whenever this id is null, and also
     * when only the other id is null.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = false;
        if (MessageDTO.class.isInstance(other)) {
            MessageDTO conversation = MessageDTO.class.cast(other);
            if (null != this.getId()) {
                equals = getId().equals(conversation.getId());
            }
        }
        return equals;
    }
}
