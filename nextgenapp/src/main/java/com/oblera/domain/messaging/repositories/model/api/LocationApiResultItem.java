/*
 * One location result: a formatted address string and its list of address components, read from
 * "formatted_address" and "address_components".
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationApiResultItem {

    @SerializedName("formatted_address")
    private final String formattedAddress;
    @SerializedName("address_components")
    private final List<LocationApiResultAddressComponentItem> locationApiResultAddressComponentItemList;

    /**
     * Keeps the list reference as given, unlike LocationApiResultAddressComponentItem, which
     * copies its array; later changes to the passed list show through
     * getLocationApiResultAddressComponentItem.
     */
    public LocationApiResultItem(String formattedAddress, List<LocationApiResultAddressComponentItem> locationApiResultAddressComponentItemList) {
        this.formattedAddress = formattedAddress;
        this.locationApiResultAddressComponentItemList = locationApiResultAddressComponentItemList;
    }


    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<LocationApiResultAddressComponentItem> getLocationApiResultAddressComponentItem() {
        return locationApiResultAddressComponentItemList;
    }
}
