/*
 * Makes LocationAutocomplete parcelable by writing placeId, address and city as char sequences in
 * that fixed order. CREATOR reads them back in the same order to rebuild an equal instance.
 */
package com.oblera.domain.messaging.ui.location.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

final class AutoValue_LocationAutocomplete extends $AutoValue_LocationAutocomplete {

    public static final Parcelable.Creator<AutoValue_LocationAutocomplete> CREATOR
            = new Parcelable.Creator<AutoValue_LocationAutocomplete>() {
        @Override
        public AutoValue_LocationAutocomplete createFromParcel(Parcel in) {
            // The three reads map in order to placeId, address and city. Reordering either them or
            // the writes in writeToParcel would swap fields, for example putting the address into
            // the city slot.
            return new AutoValue_LocationAutocomplete(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in)
            );
        }

        @Override
        public AutoValue_LocationAutocomplete[] newArray(int size) {
            return new AutoValue_LocationAutocomplete[size];
        }
    };

    AutoValue_LocationAutocomplete(
            CharSequence placeId,
            CharSequence address,
            CharSequence city) {
        super(placeId, address, city);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(getPlaceId(), dest, flags);
        TextUtils.writeToParcel(getAddress(), dest, flags);
        TextUtils.writeToParcel(getCity(), dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only text and no file descriptors.
        return 0;
    }
}
