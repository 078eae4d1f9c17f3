/*
 * Builds a LocationAddress from a location DTO: the formatted address is copied, and a short
 * address is assembled from the address components according to their types.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Arrays;

public class LocationAddressMapper implements Function<LocationAddressDTO, LocationAddress> {

    private static final String ROUTE_TYPE = "route";
    private static final String STREET_NUMBER_TYPE = "street_number";
    private static final String PREMISE_TYPE = "premise";
    private static final String COUNTRY_TYPE = "country";

    @Override
    public LocationAddress apply(@NonNull LocationAddressDTO locationAddressDTO) {

        String shortAddress = "";

        String route = "", streetNumber = "", premise = "", country = "";

        String formattedAddress = locationAddressDTO.getFormattedAddress();
        for (LocationApiResultAddressComponentItem item : locationAddressDTO.getAddressComponents()) {
            // Each component is checked against the types in this order and counted under its
            // first match only. A later component of the same type overwrites an earlier one.
            if (Arrays.asList(item.getTypes()).contains(ROUTE_TYPE)) {
                route = item.getLongName();
            } else if (Arrays.asList(item.getTypes()).contains(STREET_NUMBER_TYPE)) {
                streetNumber = ", " + item.getLongName();
            } else if (Arrays.asList(item.getTypes()).contains(PREMISE_TYPE)) {
                premise = item.getLongName();
            } else if (Arrays.asList(item.getTypes()).contains(COUNTRY_TYPE)) {
                country = item.getLongName();
            }
        }

        // Example: route "Main St" and number "12" give "Main St, 12". With neither a route nor a
        // number, the premise is used, then the country; with none of these, the short address is
        // empty.
        shortAddress = route + streetNumber;
        if (shortAddress.isEmpty()) {
            if (!premise.isEmpty()) {
                shortAddress = premise;
            } else {
                shortAddress = country;
            }
        }

        return LocationAddress.create(formattedAddress, shortAddress);
    }
}
