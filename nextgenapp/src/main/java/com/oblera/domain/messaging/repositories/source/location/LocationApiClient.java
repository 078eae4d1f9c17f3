/*
 * Location data source that asks a REST endpoint to look up an address for a coordinate string. It
 * passes a configured server key with each call and converts each result into a LocationAddressDTO
 * through the injected mapper.
 */
package com.oblera.domain.messaging.repositories.source.location;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import io.reactivex.Observable;

public class LocationApiClient implements LocationDataSource {

	/**
	 * Held for the lifetime of the client and sent as the second argument of every getLocation
	 * request.
	 */
	private final String googleServerKey;
	@NonNull
	private final LocationApiRest locationApiRest;
	@NonNull
	private final LocationAddressDTOMapper locationAddressDTOMapper;

	public LocationApiClient(@NonNull String googleServerKey,
	                         @NonNull LocationApiRest locationApiRest,
	                         @NonNull LocationAddressDTOMapper locationAddressDTOMapper) {
		this.googleServerKey = googleServerKey;
		this.locationApiRest = locationApiRest;
		this.locationAddressDTOMapper = locationAddressDTOMapper;
	}

	@Override
	public Observable<LocationAddressDTO> getLocation(String latLng) {
		// map applies the mapper to each emitted response, so a mapper failure reaches subscribers
		// as an error. Nothing happens until the returned Observable is subscribed.
		return locationApiRest.getLocation(latLng, googleServerKey)
				.map(locationAddressDTOMapper);
	}
}
