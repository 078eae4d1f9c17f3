/*
 * Parcelable value holding a formatted address and its list of address component items, built
 * through an AutoValue builder; create fills both properties in one call.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;

import java.util.List;

@AutoValue
public abstract class LocationAddressDTO implements Parcelable {

  public static LocationAddressDTO create(@NonNull String formattedAddress, @NonNull List<LocationApiResultAddressComponentItem> addressComponentItemList) {
    return AutoValue_LocationAddressDTO.builder()
        .setFormattedAddress(formattedAddress)
        .setAddressComponents(addressComponentItemList)
        .build();
  }

  @NonNull
  public abstract String getFormattedAddress();

  @NonNull
  public abstract List<LocationApiResultAddressComponentItem> getAddressComponents();

  public static Builder builder() {
    return new $AutoValue_LocationAddressDTO.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setFormattedAddress(String formattedAddress);
    public abstract Builder setAddressComponents(List<LocationApiResultAddressComponentItem> addressComponents);
    public abstract LocationAddressDTO build();
  }
}
