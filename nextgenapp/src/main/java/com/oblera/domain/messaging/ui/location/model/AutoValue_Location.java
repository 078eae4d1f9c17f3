/*
 * Parcelable implementation of the Location value, carrying name, address and latLng.
 * writeToParcel writes the three fields, and CREATOR rebuilds an instance by reading them back
 * through the same constructor that the superclass uses. Reads and writes must stay in matching
 * order, or values land in the wrong fields.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Parcelable form of Location; writeToParcel and createFromParcel must keep the same field order.
 */
final class AutoValue_Location extends $AutoValue_Location {

    public static final Parcelable.Creator<AutoValue_Location> CREATOR
            = new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
            // Reads name, then address, then latLng, in the order writeToParcel writes them.
            return new AutoValue_Location(
                    in.readString(),
                    in.readString(),
                    (LatLng) in.readParcelable(LatLng.class.getClassLoader())
            );
        }

        // Required by Parcelable.Creator for unparcelling arrays; the returned slots are all null.
        @Override
        public AutoValue_Location[] newArray(int size) {
            return new AutoValue_Location[size];
        }
    };

    AutoValue_Location(
            String name,
            String address,
            LatLng latLng) {
        super(name, address, latLng);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getAddress());
        // The flags are forwarded so the nested LatLng is written under the same parcelling
        // options.
        dest.writeParcelable(getLatLng(), flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
