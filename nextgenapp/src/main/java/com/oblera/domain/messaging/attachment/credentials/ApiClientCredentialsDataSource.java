/*
 * Fetches upload credentials for a user and content type from the REST API and maps each response
 * to a CredentialsDTO through CredentialsDTOMapper.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

public class ApiClientCredentialsDataSource extends CredentialsDataSource {
    
    private CredentialsApiRest credentialsApiRest;
    
    public ApiClientCredentialsDataSource(final CredentialsApiRest credentialsApiRest) {
        this.credentialsApiRest = credentialsApiRest;
        // A null API fails at construction instead of on the first request.
        if (credentialsApiRest == null) {
            throw new IllegalArgumentException("AttachmentApiRest must not be null");
        }
    }
    
    @Override
    public Observable<CredentialsDTO> getCredentials(final String userId, final String contentType) {
        return credentialsApiRest.getCredentials(userId, contentType).map(new CredentialsDTOMapper());
    }
    
}
