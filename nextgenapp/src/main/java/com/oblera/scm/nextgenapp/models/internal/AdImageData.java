/*
 * An immutable pair of an image's file URI and its MediaUploadState that can be passed in a
 * Parcel.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of an ad being inserted: the URI of its file and its upload state.
 */
public class AdImageData implements Parcelable {

    private final String uri;

    private final MediaUploadState state;

    public AdImageData(String uri, MediaUploadState state) {
        this.uri = uri;
        this.state = state;
    }

    public String getUri() {
        return uri;
    }

    public MediaUploadState getState() {
        return state;
    }

    /**
     * Reads back in the order writeToParcel writes, uri then state; the state is read with its own
     * class's loader so its class can be found.
     */
    protected AdImageData(Parcel in) {
        uri = in.readString();
        state = in.readParcelable(MediaUploadState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        // The state's class is written along with it, and the flags are passed down.
        dest.writeParcelable(state, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdImageData> CREATOR = new Creator<AdImageData>() {
        @Override
        public AdImageData createFromParcel(Parcel in) {
            return new AdImageData(in);
        }

        @Override
        public AdImageData[] newArray(int size) {
            return new AdImageData[size];
        }
    };
}
