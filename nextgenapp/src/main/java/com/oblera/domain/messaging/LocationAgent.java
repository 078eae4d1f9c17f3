/*
 * Looks up a LocationAddress for a latLng string by querying LocationRepository and mapping each
 * emitted result through LocationAddressMapper. It keeps no state beyond those two collaborators.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;

import io.reactivex.Observable;

public class LocationAgent {
    @NonNull
    private final LocationRepository locationRepository;
    @NonNull
    private final LocationAddressMapper locationAddressMapper;

    public LocationAgent(@NonNull LocationRepository locationRepository,
                         @NonNull LocationAddressMapper locationAddressMapper) {
        this.locationRepository = locationRepository;
        this.locationAddressMapper = locationAddressMapper;
    }

    /**
     * The mapper runs on every item the repository emits; repository errors reach the subscriber
     * without mapping.
     */
    public Observable<LocationAddress> getLocation(String latLng) {
        return locationRepository.getLocation(latLng).map(locationAddressMapper);
    }
}
