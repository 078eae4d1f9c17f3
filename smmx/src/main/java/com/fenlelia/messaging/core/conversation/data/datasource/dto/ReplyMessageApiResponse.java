package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import com.google.gson.annotations.SerializedName;

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult;

import java.util.List;

/**
 * Fields are filled from the JSON keys, so any key absent from the response leaves its field null,
 * or 0 for date.
 */
public class ReplyMessageApiResponse {
    @SerializedName("attachments")
    private List<AttachmentApiResult> attachments;

    @SerializedName("date")
    private long date;

    @SerializedName("direction")
    private String direction;

    @SerializedName("fromName")
    private String fromName;

    /**
     * A Boolean, not a boolean, so a missing "seen" stays null instead of becoming false.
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

    public List<AttachmentApiResult> getAttachments() {
        return attachments;
    }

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
}
