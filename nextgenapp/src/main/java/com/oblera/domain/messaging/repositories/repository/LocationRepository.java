/*
 * Passes reverse-geocoding lookups for a latitude/longitude string straight to a single location
 * data source and returns its Observable unchanged.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource;

import io.reactivex.Observable;

public class LocationRepository {

    private final LocationDataSource dataSource;

    public LocationRepository(@NonNull LocationDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The latLng string is not parsed or checked here; its format is whatever the data source
     * expects.
     */
    public Observable<LocationAddressDTO> getLocation(@NonNull String latLng) {
        return dataSource.getLocation(latLng);
    }

}
