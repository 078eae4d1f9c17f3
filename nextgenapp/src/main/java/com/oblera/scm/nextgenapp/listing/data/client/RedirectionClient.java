/*
 * Fetches the redirection decision for a connection type with a synchronous Retrofit call and
 * copies the reply into the domain Redirection model. The Retrofit service comes from the
 * BaseApiClient base through getApiService.
 */
package com.oblera.scm.nextgenapp.listing.data.client;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.listing.data.entity.RedirectionEntity;
import com.oblera.scm.nextgenapp.listing.domain.model.Redirection;

import java.io.IOException;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

import retrofit2.Call;
import retrofit2.Response;

public class RedirectionClient extends BaseApiClient<RedirectionService> {

    public RedirectionClient(@NonNull BaseApiConfig baseApiConfig) {
        super(baseApiConfig);
    }

    public Redirection getRedirection(int connectionType) throws IOException,
            RedirectionClientException {

        Call<RedirectionEntity> call = getApiService().getRedirection(connectionType);
        // execute() blocks the calling thread until the reply arrives, and transport failures
        // surface as IOException.
        Response<RedirectionEntity> response = call.execute();

        // Any non-2xx reply becomes a RedirectionClientException that carries the raw error body
        // text as its message.
        if (!response.isSuccessful()) {
            throw new RedirectionClientException(response.errorBody().string());
        }

        // Copies the entity field by field, so callers work with the domain model and not the wire
        // entity.
        Redirection redirection = new Redirection();
        redirection.redirection = response.body().redirection;
        redirection.state = response.body().state;

        return redirection;
    }
}
