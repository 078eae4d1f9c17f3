package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * An attachment of a message as the server gives it.
 */
public class AttachmentApiResult {

    @SerializedName("path")
    private String path;

    @SerializedName("contentType")
    private String contentType;

    public AttachmentApiResult(String path, String contentType) {
        this.path = path;
        this.contentType = contentType;
    }

    public String getPath() {
        return path;
    }

    public String getContentType() {
        return contentType;
    }
}
