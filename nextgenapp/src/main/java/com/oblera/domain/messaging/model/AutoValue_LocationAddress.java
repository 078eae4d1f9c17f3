/*
 * Holds a location's formatted and short address and lets it travel in a Parcel. CREATOR rebuilds
 * an instance by reading two strings, and writeToParcel writes them, so the two must keep the same
 * order: formattedAddress first, then shortAddress.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Override;
import java.lang.String;

final class AutoValue_LocationAddress extends $AutoValue_LocationAddress {
  /**
   * Reads the strings in the order writeToParcel wrote them. Swapping either side would silently
   * exchange the formatted and short addresses.
   */
  public static final Parcelable.Creator<AutoValue_LocationAddress> CREATOR = new Parcelable.Creator<AutoValue_LocationAddress>() {
    @Override
    public AutoValue_LocationAddress createFromParcel(Parcel in) {
      return new AutoValue_LocationAddress(
          in.readString(),
          in.readString()
      );
    }
    @Override
    public AutoValue_LocationAddress[] newArray(int size) {
      return new AutoValue_LocationAddress[size];
    }
  };

  AutoValue_LocationAddress(String formattedAddress, String shortAddress) {
    super(formattedAddress, shortAddress);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the read order CREATOR expects.
    dest.writeString(getFormattedAddress());
    dest.writeString(getShortAddress());
  }

  @Override
  public int describeContents() {
    // Returns 0 because only strings are written, with no file descriptors.
    return 0;
  }
}
