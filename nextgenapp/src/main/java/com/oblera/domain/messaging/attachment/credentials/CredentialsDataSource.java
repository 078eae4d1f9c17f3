/*
 * Base class for credentials sources: subclasses must implement fetching, and populateCredentials
 * does nothing unless a subclass overrides it.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

public abstract class CredentialsDataSource {
    
    public abstract Observable<CredentialsDTO> getCredentials(final String userId, final String contentType);
    
    public void populateCredentials(final String contentType, final CredentialsDTO credentialsDTO) {
        // optional.
    }
}
