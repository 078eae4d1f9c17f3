/*
 * Reply message response with date, direction, names, seen flag, subject, text, uri and
 * attachments; no constructor sets these fields, so they keep their defaults until filled in.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyMessageApiResponse {

    /**
     * A primitive long, unlike the String dates in MessageApiResult and ConversationApiResult; it
     * defaults to 0 when unset.
     */
    @SerializedName("date")
    private long date;

    /**
     * A free-form string here, while MessageApiResult represents direction as a boolean outgoing
     * flag.
     */
    @SerializedName("direction")
    private String direction;

    @SerializedName("fromName")
    private String fromName;

    /**
     * Boxed, so it can be null; unboxing a null value throws a NullPointerException.
     */
    @SerializedName("seen")
    private Boolean seen;

    @SerializedName("subject")
    private String subject;

    @SerializedName("text")
    private String text;


    @SerializedName("toName")
    private String toName;

    @SerializedName("uri")
    private String uri;

    @SerializedName("attachments")
    private List<AttachmentApiResult> attachments;

    public long getDate() {
        return date;
    }

    public String getDirection() {
        return direction;
    }

    public String getFromName() {
        return fromName;
    }

    public Boolean getSeen() {
        return seen;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getToName() {
        return toName;
    }

    public String getUri() {
        return uri;
    }

    public List<AttachmentApiResult> getAttachments() {
        return attachments;
    }
}
