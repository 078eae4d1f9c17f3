/*
 * Immutable, parcelable value for a chosen place with a name, an address and map coordinates. It
 * is built with the builder or with create, which sets all three in one call.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Location implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Location.Builder();
    }

    /**
     * Every property is non-null, so build() refuses a builder that lacks any of the three values.
     */
    public static Location create(@NonNull String name, @NonNull String address, @NonNull LatLng latLng) {
        return builder()
                .setName(name)
                .setAddress(address)
                .setLatLng(latLng)
                .build();
    }

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getAddress();

    @NonNull
    public abstract LatLng getLatLng();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setAddress(String address);

        public abstract Builder setLatLng(LatLng latLng);

        public abstract Location build();
    }
}
