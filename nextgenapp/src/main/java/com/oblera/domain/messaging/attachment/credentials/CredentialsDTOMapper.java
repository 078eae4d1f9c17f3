/*
 * Converts a GetCredentialsResponse into a CredentialsDTO and is used as an RxJava map function
 * over the API stream. apply first validates the response, its credentials and the detail map,
 * then copies the fields across. Because RxJava's map turns an exception thrown here into onError,
 * invalid input ends the stream instead of emitting.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class CredentialsDTOMapper implements Function<GetCredentialsResponse, CredentialsDTO> {
    
    @Override
    public CredentialsDTO apply(final GetCredentialsResponse getCredentialsResponse) {
        
        checkParameters(getCredentialsResponse);
        
        // The details are copied into a new HashMap, so the DTO does not share the response's own
        // map.
        Map<String, String> credentialsDetail = new HashMap<>();
        credentialsDetail.putAll(getCredentialsResponse.getCredentials().getCredentialsDetail());
        
        String url = getCredentialsResponse.getCredentials().getUploadUrl();
        
        String objectPath = getCredentialsResponse.getCredentials().getObjectPath();
        String uuid = getCredentialsResponse.getCredentials().getUuid();
        return new CredentialsDTO(getCredentialsResponse.getCredentials().getObjectContentType(), uuid, url, objectPath, credentialsDetail);
    }
    
    /**
     * The checks run from the outside in: each one dereferences what the previous one proved
     * non-null, so reordering them would replace the IllegalStateException with a
     * NullPointerException.
     */
    private void checkParameters(final GetCredentialsResponse getCredentialsResponse) {
        checkResponse(getCredentialsResponse);
        checkCredentials(getCredentialsResponse.getCredentials());
        checkCredentialsDetails(getCredentialsResponse.getCredentials().getCredentialsDetail());
    }
    
    /**
     * Without this check, a null map would make putAll in apply fail.
     */
    private void checkCredentialsDetails(final Map<String, String> credentialsDetail) {
        if (credentialsDetail == null) {
            throw new IllegalStateException("credentialsDetail cannot be null to be mapped");
        }
    }
    
    private void checkCredentials(final Credentials credentials) {
        if (credentials == null) {
            throw new IllegalStateException("credentials cannot be null to be mapped");
        }
    }
    
    private void checkResponse(final GetCredentialsResponse getCredentialsResponse) {
        if (getCredentialsResponse == null) {
            throw new IllegalStateException("getCredentialsResponse cannot be null to be mapped");
        }
    }
}
