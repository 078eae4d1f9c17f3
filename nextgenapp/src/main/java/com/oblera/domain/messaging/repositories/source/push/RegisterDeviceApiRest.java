package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RegisterDeviceApiRest {

    @POST("api/hal/{userId}/devices")
    Observable<Response<Void>> registerDevice(@Path("userId") String userId, @Body RegisterDeviceRequest request);
}
