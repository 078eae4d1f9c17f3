/*
 * One address component: its long name and its array of type strings.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class LocationApiResultAddressComponentItem {

    @SerializedName("long_name")
    private final String longName;
    @SerializedName("types")
    private final String[] typesArray;

    public LocationApiResultAddressComponentItem(String longName, String[] typesArray) {
        this.longName = longName;
        // Copies the array so later changes to the caller's array do not reach this object; null
        // becomes an empty array.
        this.typesArray = (typesArray == null) ? new String[0] : Arrays.copyOf(typesArray, typesArray.length);
    }

    public String[] getTypes() {
        // Returns a fresh copy on each call; the null check covers instances built without this
        // constructor.
        return (typesArray == null) ? new String[0] : Arrays.copyOf(typesArray, typesArray.length);
    }

    public String getLongName() {
        return longName;
    }
}
