/*
 * Immutable, parcelable value for one autocomplete prediction: the place id, the address shown on
 * the main line and a city line. create fills all three through the builder. The adapter binds
 * these values to its rows.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LocationAutocomplete implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_LocationAutocomplete.Builder();
    }

    public static LocationAutocomplete create(CharSequence placeId, CharSequence address, CharSequence city) {
        return builder()
                .setPlaceId(placeId)
                .setAddress(address)
                .setCity(city)
                .build();
    }

    @NonNull
    public abstract CharSequence getPlaceId();

    @NonNull
    public abstract CharSequence getAddress();

    /**
     * Must not be null; an item with no city should carry an empty sequence, which the adapter
     * hides by setting the city view to GONE.
     */
    @NonNull
    public abstract CharSequence getCity();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPlaceId(CharSequence placeId);

        public abstract Builder setAddress(CharSequence address);

        public abstract Builder setCity(CharSequence city);

        public abstract LocationAutocomplete build();
    }
}
