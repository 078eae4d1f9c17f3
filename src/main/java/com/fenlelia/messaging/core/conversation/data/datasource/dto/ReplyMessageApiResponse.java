package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import json.JsonKey;

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentApiResult;

import java.util.List;

/**
 * Fields are filled from the JSON keys, so any key absent from the response leaves its field null,
 * or 0 for date.
 */
public class ReplyMessageApiResponse {
    @JsonKey("attachments")
    private List<AttachmentApiResult> attachments;

    @JsonKey("date")
    private long date;

    @JsonKey("direction")
    private String direction;

    @JsonKey("fromName")
    private String fromName;

    /**
     * A Boolean, not a boolean, so a missing "seen" stays null instead of becoming false.
     */
    @JsonKey("seen")
    private Boolean seen;

    @JsonKey("subject")
    private String subject;

    @JsonKey("text")
    private String text;

    @JsonKey("toName")
    private String toName;

    @JsonKey("uri")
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
