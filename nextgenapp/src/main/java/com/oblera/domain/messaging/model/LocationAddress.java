/*
 * Parcelable value pairing a full formatted address with a short display form, built by
 * LocationAddressMapper.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LocationAddress implements Parcelable {

    @NonNull
    public abstract String getFormattedAddress();

    @NonNull
    public abstract String getShortAddress();

    /**
     * Shortcut for the builder. With AutoValue, build() fails if either property was left unset,
     * and the generated setters reject null for these non-null properties.
     */
    public static LocationAddress create(@NonNull String formattedAddress, @NonNull String shortAddress) {
        return builder()
                .setFormattedAddress(formattedAddress)
                .setShortAddress(shortAddress)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_LocationAddress.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setFormattedAddress(String formattedAddress);

        public abstract Builder setShortAddress(String shortAddress);

        public abstract LocationAddress build();
    }
}
