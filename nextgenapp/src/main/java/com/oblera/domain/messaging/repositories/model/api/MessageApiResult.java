/*
 * Holds one chat message: its date, ID, read flags, text, type, attachments and type attributes.
 * Getters return fields unchanged, except isDirectionIn, which inverts the outgoing flag, and
 * hasAttachments, which checks for both null and empty.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Message wrapper
 */

public class MessageApiResult {

    @SerializedName("date")
    private final String date;
    @SerializedName("id")
    private final String id;
    @SerializedName("outgoing")
    private final boolean outgoing;
    @SerializedName("partnerRead")
    private final boolean partnerRead;
    @SerializedName("read")
    private final boolean read;
    @SerializedName("text")
    private final String text;
    @SerializedName("type")
    private final String type;
    @SerializedName("attachments")
    private final List<AttachmentApiResult> attachments;
    private final Map<String, String> typeAttributes;

    public MessageApiResult(String date, String id, boolean outgoing, boolean partnerRead, boolean read,
                            String text, String type, List<AttachmentApiResult> attachments, Map<String, String> typeAttributes) {
        this.date = date;
        this.id = id;
        this.outgoing = outgoing;
        this.partnerRead = partnerRead;
        this.read = read;
        this.text = text;
        this.type = type;
        this.attachments = attachments;
        this.typeAttributes = typeAttributes;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    /**
     * Inverts outgoing: a message with outgoing false gives true, and one with outgoing true gives
     * false.
     */
    public boolean isDirectionIn() {
        return !outgoing;
    }

    public boolean isPartnerRead() {
        return partnerRead;
    }

    public boolean isRead() {
        return read;
    }

    public String getText() {
        return text;
    }

    public List<AttachmentApiResult> getAttachments() {
        return attachments;
    }

    /**
     * False for a null list and for an empty one, so callers can check this before they iterate
     * getAttachments.
     */
    public boolean hasAttachments() {
        return attachments != null && !attachments.isEmpty();
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getTypeAttributes() {
        return typeAttributes;
    }
}
