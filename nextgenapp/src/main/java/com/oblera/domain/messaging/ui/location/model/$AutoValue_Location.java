/*
 * Holds an immutable location to send, made of a name, an address and a point, none of which may
 * be null. The constructor and each Builder setter reject null as soon as it is given, while
 * build() lists every property still unset in one IllegalStateException. Equality and hashing use
 * all three values, so two locations with the same text and point count as the same.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.support.annotation.NonNull;
import com.google.android.gms.maps.model.LatLng;

abstract class $AutoValue_Location extends Location {

  private final String name;

  private final String address;

  private final LatLng latLng;

  $AutoValue_Location(
      String name,
      String address,
      LatLng latLng) {
    // The null checks run in the constructor as well, so the non-null rule holds however an
    // instance is made.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public String getAddress() {
    return address;
  }

  @NonNull
  @Override
  public LatLng getLatLng() {
    return latLng;
  }

  @Override
  public String toString() {
    return "Location{"
         + "name=" + name + ", "
         + "address=" + address + ", "
         + "latLng=" + latLng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Location is compared through its getters, not only instances of this class.
    if (o instanceof Location) {
      Location that = (Location) o;
      return this.name.equals(that.getName())
          && this.address.equals(that.getAddress())
          && this.latLng.equals(that.getLatLng());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash: starting from 1, the
    // first step gives 1000003 ^ name.hashCode(), and so on; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= latLng.hashCode();
    return h$;
  }

  static class Builder extends Location.Builder {
    private String name;
    private String address;
    private LatLng latLng;
    Builder() {
    }
    @Override
    public Location.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Location.Builder setAddress(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public Location.Builder setLatLng(LatLng latLng) {
      if (latLng == null) {
        throw new NullPointerException("Null latLng");
      }
      this.latLng = latLng;
      return this;
    }
    @Override
    public Location build() {
      // Missing names are gathered before throwing: with only the name set, the message reads
      // "Missing required properties: address latLng".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.latLng == null) {
        missing += " latLng";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Location(
          this.name,
          this.address,
          this.latLng);
    }
  }

}
