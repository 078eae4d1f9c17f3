/*
 * Holds a url and label pair, mapped from the "url" and "label" JSON keys and carried through
 * Parcels.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdLink implements DataModel {
    @JsonProperty("url")
    public String url;

    @JsonProperty("label")
    public String label;

    /**
     * Jackson uses this constructor and then sets the public fields.
     */
    public AdLink() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Label is written before url, the reverse of the field declarations. The private
        // constructor follows the same label-then-url order, so both sides must change together.
        new ParcelWriter(dest, flags)
                .writeString(label)
                .writeString(url);
    }

    public static Creator<AdLink> CREATOR = new Creator<AdLink>() {
        public AdLink createFromParcel(Parcel source) {
            return new AdLink(source);
        }
        public AdLink[] newArray(int size) {
            return new AdLink[size];
        }
    };

    private AdLink(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        label = reader.readString();
        url = reader.readString();
    }

}
