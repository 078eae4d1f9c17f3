/*
 * Retrofit endpoint: a GET on the root path that sends the connection type as the connectionType
 * query parameter.
 */
package com.oblera.scm.nextgenapp.listing.data.client;

import com.oblera.scm.nextgenapp.listing.data.entity.RedirectionEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RedirectionService {

    @GET("/")
    Call<RedirectionEntity> getRedirection(@Query("connectionType") int connectionType);

}
