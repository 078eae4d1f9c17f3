/*
 * Reduces a location lookup response to a LocationAddressDTO holding the first result's formatted
 * address and its address components. An empty result list and a first result without components
 * both fail with IllegalStateException.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult;
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultItem;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class LocationAddressDTOMapper implements Function<LocationApiResult, LocationAddressDTO> {

    @Override
    public LocationAddressDTO apply(@NonNull final LocationApiResult apiResult) {
        //Check for API response contains the address object
        if (apiResult.getResults() == null || apiResult.getResults().isEmpty()) {
            throw new IllegalStateException("LocationApiResult is getting invalid response");
        }

        // Only the first result is used, and any further results are ignored.
        LocationApiResultItem address = apiResult.getResults().get(0);
        String formattedAddress = address.getFormattedAddress();

        // Only the components are validated. The formatted address is copied as is, even when
        // null.
        if(address.getLocationApiResultAddressComponentItem() == null
                || address.getLocationApiResultAddressComponentItem().isEmpty()){
            throw new IllegalStateException("LocationApiResult is getting invalid response");
        }

        List<LocationApiResultAddressComponentItem> addressComponentItems =
                address.getLocationApiResultAddressComponentItem();

        return LocationAddressDTO.create(formattedAddress, addressComponentItems);

    }
}
