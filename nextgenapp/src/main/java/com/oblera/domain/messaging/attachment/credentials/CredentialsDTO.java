/*
 * Holds the upload credentials that credentials data sources hand out. CredentialsDTOMapper builds
 * it from the API response, and it has getters only.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.oblera.crossdomain.sources.DataSourceDTO;

import java.util.Map;

public class CredentialsDTO implements DataSourceDTO {
    
    private Map<String, String> credentialsDetails;
    private String uuid;
    private String uploadUrl;
    private String remoteObjectPath;
    private String contentType;
    
    public CredentialsDTO(final String contentType, final String uuid, final String uploadUrl, final String remoteObjectPath, final Map<String, String> credentialsDetails) {
        this.contentType = contentType;
        this.uploadUrl = uploadUrl;
        this.remoteObjectPath = remoteObjectPath;
        this.credentialsDetails = credentialsDetails;
        this.uuid = uuid;
    }
    
    public String getUuid() {
        return uuid;
    }
    
    public String getContentType() {
        return contentType;
    }
    
    public String getUploadUrl() {
        return uploadUrl;
    }
    
    /**
     * The stored path is treated as a parent, and the uuid is appended on each call, so path a/b
     * with uuid u1 yields a/b/u1.
     */
    public String getRemoteObjectPath() {
        return remoteObjectPath + "/" + getUuid();
    }
    
    public Map<String, String> getCredentialsDetails() {
        return credentialsDetails;
    }
    
    /**
     * Always reports fresh, because nothing here tracks age or expiry.
     */
    @Override
    public boolean isFresh() {
        return true;
    }
}
