/*
 * Retrofit declaration of the credentials request: userId fills the path segment, contentType
 * becomes a query parameter, and the parsed body is emitted.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CredentialsApiRest {
    
    @GET("api/hal/{userId}/attachments/credentials")
    Observable<GetCredentialsResponse> getCredentials(@Path("userId") String userId,
                                                      @Query("contentType") String contentType);
}
