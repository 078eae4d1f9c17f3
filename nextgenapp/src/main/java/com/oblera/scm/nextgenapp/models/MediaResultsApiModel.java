/*
 * Wraps the image object of a media results reply, mapping the JSON key image into a MediaData and
 * parceling it as one nested object. The private constructor behind CREATOR reads it back with the
 * MediaData class, mirroring the single write in writeToParcel.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.MediaData;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class MediaResultsApiModel implements DataModel {

    /**
     * The field is optional in the mapping, so a reply with no image key leaves mediaData null.
     */
    @JsonProperty(required = false, value = "image")
    public MediaData mediaData;

    public MediaResultsApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
            .writeParcelable(mediaData);
    }

    public static Parcelable.Creator<MediaResultsApiModel> CREATOR = new Parcelable.Creator<MediaResultsApiModel>() {
        @Override
        public MediaResultsApiModel createFromParcel(Parcel source) {
            return new MediaResultsApiModel(source);
        }

        @Override
        public MediaResultsApiModel[] newArray(int size) {
            return new MediaResultsApiModel[size];
        }
    };

    private MediaResultsApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        mediaData = reader.readParcelable(MediaData.class);
    }
}
