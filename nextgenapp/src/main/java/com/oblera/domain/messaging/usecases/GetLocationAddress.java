package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.LocationAgent;
import com.oblera.domain.messaging.model.LocationAddress;

import io.reactivex.Observable;

/**
 * The address of a point given as "latitude,longitude".
 */
public class GetLocationAddress {

    private final LocationAgent locationAgent;

    public GetLocationAddress(LocationAgent locationAgent) {
        this.locationAgent = locationAgent;
    }

    public Observable<LocationAddress> execute(String latLng) {
        return locationAgent.getLocation(latLng);
    }
}
