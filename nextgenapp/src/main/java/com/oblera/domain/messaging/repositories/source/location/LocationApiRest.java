package com.oblera.domain.messaging.repositories.source.location;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google's geocoding service: the address of a point.
 */
public interface LocationApiRest {

    @GET("maps/api/geocode/json")
    Observable<LocationApiResult> getLocation(@Query("latlng") String latLng, @Query("key") String key);
}
