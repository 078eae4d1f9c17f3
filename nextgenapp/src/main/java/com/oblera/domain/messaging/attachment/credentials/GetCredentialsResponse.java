/*
 * Gson wrapper around the credentials response body; its single field stays null when the key is
 * absent.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCredentialsResponse {
    
    @SerializedName("credentials")
    @Expose
    private Credentials credentials;

    public Credentials getCredentials() {
        return credentials;
    }
}
