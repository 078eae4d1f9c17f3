/*
 * Wraps the images section of a media configuration, bound by Jackson from the JSON key "images"
 * and carried through a Parcel as one nested Parcelable.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class MediaConfig implements DataModel {

    @JsonProperty("images")
    public ImagesConfig imagesConfig;

    public MediaConfig() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object is written whole, so the Parcel constructor must read it back as the
        // same ImagesConfig class.
        new ParcelWriter(dest, flags).writeParcelable(imagesConfig);
    }

    private MediaConfig(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.imagesConfig = reader.readParcelable(ImagesConfig.class);
    }

    /**
     * Android finds the unparcelling factory through a static field with this exact name, so it
     * must not be renamed.
     */
    public static Parcelable.Creator<MediaConfig> CREATOR = new Parcelable.Creator<MediaConfig>() {
        @Override
        public MediaConfig createFromParcel(Parcel source) {
            return new MediaConfig(source);
        }

        @Override
        public MediaConfig[] newArray(int size) {
            return new MediaConfig[size];
        }
    };
}
