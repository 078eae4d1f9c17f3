/*
 * Immutable pair of address strings, a formatted one and a short one, both required. The
 * constructor and both Builder setters throw NullPointerException on null, and build throws
 * IllegalStateException naming any string never set. Equality and hashing use both strings, in
 * that order.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;

abstract class $AutoValue_LocationAddress extends LocationAddress {

  private final String formattedAddress;

  private final String shortAddress;

  $AutoValue_LocationAddress(
      String formattedAddress,
      String shortAddress) {
    if (formattedAddress == null) {
      throw new NullPointerException("Null formattedAddress");
    }
    this.formattedAddress = formattedAddress;
    if (shortAddress == null) {
      throw new NullPointerException("Null shortAddress");
    }
    this.shortAddress = shortAddress;
  }

  @NonNull
  @Override
  public String getFormattedAddress() {
    return formattedAddress;
  }

  @NonNull
  @Override
  public String getShortAddress() {
    return shortAddress;
  }

  @Override
  public String toString() {
    return "LocationAddress{"
         + "formattedAddress=" + formattedAddress + ", "
         + "shortAddress=" + shortAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationAddress) {
      LocationAddress that = (LocationAddress) o;
      // Plain equals calls are enough because neither field can be null. Any LocationAddress whose
      // getters return equal strings matches.
      return this.formattedAddress.equals(that.getFormattedAddress())
          && this.shortAddress.equals(that.getShortAddress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Starting at 1 and multiplying before each XOR makes the order matter, so ("a","b") and
    // ("b","a") generally hash differently.
    h$ ^= formattedAddress.hashCode();
    h$ *= 1000003;
    h$ ^= shortAddress.hashCode();
    return h$;
  }

  /**
   * The only constructor leaves both fields null, so both setters must be called before build
   * succeeds.
   */
  static class Builder extends LocationAddress.Builder {
    private String formattedAddress;
    private String shortAddress;
    Builder() {
    }
    @Override
    public LocationAddress.Builder setFormattedAddress(String formattedAddress) {
      if (formattedAddress == null) {
        throw new NullPointerException("Null formattedAddress");
      }
      this.formattedAddress = formattedAddress;
      return this;
    }
    @Override
    public LocationAddress.Builder setShortAddress(String shortAddress) {
      if (shortAddress == null) {
        throw new NullPointerException("Null shortAddress");
      }
      this.shortAddress = shortAddress;
      return this;
    }
    @Override
    public LocationAddress build() {
      // If only setFormattedAddress was called, the message reads "Missing required properties:
      // shortAddress".
      String missing = "";
      if (this.formattedAddress == null) {
        missing += " formattedAddress";
      }
      if (this.shortAddress == null) {
        missing += " shortAddress";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocationAddress(
          this.formattedAddress,
          this.shortAddress);
    }
  }

}
