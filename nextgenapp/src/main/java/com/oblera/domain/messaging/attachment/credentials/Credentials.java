/*
 * Gson model of the credentials object inside the credentials response. Each field is filled from
 * the JSON key named in its annotation and exposed only through a getter.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Credentials {

    /**
     * The post key holds a string-to-string map, and CredentialsDTOMapper rejects a null one.
     */
    @SerializedName("post")
    private Map<String, String> credentialsDetail;

    @SerializedName("upload_url")
    private String uploadUrl;

    @SerializedName("path")
    private String objectPath;

    @SerializedName("content_type")
    private String objectContentType;

    @SerializedName("uuid")
    private String uuid;

    public Map<String, String> getCredentialsDetail() {
        return credentialsDetail;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getObjectPath() {
        return objectPath;
    }

    public String getObjectContentType() {
        return objectContentType;
    }

    public String getUuid() {
        return uuid;
    }
}
