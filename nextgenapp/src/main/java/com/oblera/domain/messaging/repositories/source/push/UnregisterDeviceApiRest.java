package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface UnregisterDeviceApiRest {

    @DELETE("api/hal/{userId}/devices/{deviceType}/{registrationId}")
    Observable<Response<Void>> unregisterDevice(@Path("userId") String userId,
                                                @Path("deviceType") String deviceType,
                                                @Path("registrationId") String registrationId);
}
