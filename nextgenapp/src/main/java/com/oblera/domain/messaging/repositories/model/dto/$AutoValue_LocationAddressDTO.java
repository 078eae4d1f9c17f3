package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;
import java.util.List;

abstract class $AutoValue_LocationAddressDTO extends LocationAddressDTO {

  private final String formattedAddress;

  private final List<LocationApiResultAddressComponentItem> addressComponents;

  $AutoValue_LocationAddressDTO(
      String formattedAddress,
      List<LocationApiResultAddressComponentItem> addressComponents) {
    if (formattedAddress == null) {
      throw new NullPointerException("Null formattedAddress");
    }
    this.formattedAddress = formattedAddress;
    if (addressComponents == null) {
      throw new NullPointerException("Null addressComponents");
    }
    this.addressComponents = addressComponents;
  }

  @NonNull
  @Override
  public String getFormattedAddress() {
    return formattedAddress;
  }

  @NonNull
  @Override
  public List<LocationApiResultAddressComponentItem> getAddressComponents() {
    return addressComponents;
  }

  @Override
  public String toString() {
    return "LocationAddressDTO{"
         + "formattedAddress=" + formattedAddress + ", "
         + "addressComponents=" + addressComponents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationAddressDTO) {
      LocationAddressDTO that = (LocationAddressDTO) o;
      return this.formattedAddress.equals(that.getFormattedAddress())
          && this.addressComponents.equals(that.getAddressComponents());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= formattedAddress.hashCode();
    h$ *= 1000003;
    h$ ^= addressComponents.hashCode();
    return h$;
  }

  static class Builder extends LocationAddressDTO.Builder {
    private String formattedAddress;
    private List<LocationApiResultAddressComponentItem> addressComponents;
    Builder() {
    }
    @Override
    public LocationAddressDTO.Builder setFormattedAddress(String formattedAddress) {
      if (formattedAddress == null) {
        throw new NullPointerException("Null formattedAddress");
      }
      this.formattedAddress = formattedAddress;
      return this;
    }
    @Override
    public LocationAddressDTO.Builder setAddressComponents(List<LocationApiResultAddressComponentItem> addressComponents) {
      if (addressComponents == null) {
        throw new NullPointerException("Null addressComponents");
      }
      this.addressComponents = addressComponents;
      return this;
    }
    @Override
    public LocationAddressDTO build() {
      String missing = "";
      if (this.formattedAddress == null) {
        missing += " formattedAddress";
      }
      if (this.addressComponents == null) {
        missing += " addressComponents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocationAddressDTO(
          this.formattedAddress,
          this.addressComponents);
    }
  }

}
