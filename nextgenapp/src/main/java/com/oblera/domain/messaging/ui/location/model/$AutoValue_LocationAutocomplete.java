/*
 * Holds one address suggestion as three non-null character sequences: a place id, an address and a
 * city. LocationActivity reads the place id as "latitude,longitude" text and joins address and
 * city for display. The constructor and each Builder setter refuse null, and build() throws if any
 * of the three was never set.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.support.annotation.NonNull;

abstract class $AutoValue_LocationAutocomplete extends LocationAutocomplete {

  /**
   * Kept as CharSequence, so equality and hashing depend on the equals and hashCode of whatever
   * sequence type was stored.
   */
  private final CharSequence placeId;

  private final CharSequence address;

  private final CharSequence city;

  $AutoValue_LocationAutocomplete(
      CharSequence placeId,
      CharSequence address,
      CharSequence city) {
    if (placeId == null) {
      throw new NullPointerException("Null placeId");
    }
    this.placeId = placeId;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
  }

  @NonNull
  @Override
  public CharSequence getPlaceId() {
    return placeId;
  }

  @NonNull
  @Override
  public CharSequence getAddress() {
    return address;
  }

  @NonNull
  @Override
  public CharSequence getCity() {
    return city;
  }

  @Override
  public String toString() {
    return "LocationAutocomplete{"
         + "placeId=" + placeId + ", "
         + "address=" + address + ", "
         + "city=" + city
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationAutocomplete) {
      LocationAutocomplete that = (LocationAutocomplete) o;
      // Two suggestions match only when all three sequences are equal by their own equals.
      return this.placeId.equals(that.getPlaceId())
          && this.address.equals(that.getAddress())
          && this.city.equals(that.getCity());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the Location value: multiply by 1000003, then XOR the next field's
    // hash, in the order placeId, address, city.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= placeId.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    return h$;
  }

  static class Builder extends LocationAutocomplete.Builder {
    private CharSequence placeId;
    private CharSequence address;
    private CharSequence city;
    Builder() {
    }
    @Override
    public LocationAutocomplete.Builder setPlaceId(CharSequence placeId) {
      if (placeId == null) {
        throw new NullPointerException("Null placeId");
      }
      this.placeId = placeId;
      return this;
    }
    @Override
    public LocationAutocomplete.Builder setAddress(CharSequence address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public LocationAutocomplete.Builder setCity(CharSequence city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public LocationAutocomplete build() {
      // An empty city still counts as set. Only a property that was never set is reported, e.g.
      // "Missing required properties: city".
      String missing = "";
      if (this.placeId == null) {
        missing += " placeId";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocationAutocomplete(
          this.placeId,
          this.address,
          this.city);
    }
  }

}
