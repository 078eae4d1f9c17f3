/*
 * Tracks one image of an ad while it is uploaded, keyed by its position in the ad. The uploader
 * moves it through the status constants with setStatus and setProgress, then stores the server's
 * MediaData and the generated local URI. It is written to JSON under snake_case keys and to a
 * Parcel through ParcelWriter and ParcelReader, whose field order must match.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.submodels.MediaData;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * Where one image of an ad being inserted stands: its position in the ad, its upload status
 * (0 waiting, 1 uploading, 2 uploaded, 3 failed), the upload's progress, the server's media data
 * once uploaded, and the local file made from it.
 */
public class MediaUploadState implements DataModel {

    /**
     * setStatus takes any int; nothing here limits it to these four values.
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_UPLOADED = 2;
    public static final int STATUS_FAILED = 3;

    @JsonProperty("index")
    private int index;

    @JsonProperty("status")
    private int status;

    @JsonProperty("progress")
    private float progress;

    @JsonProperty("media_data")
    private MediaData mediaData;

    @JsonProperty("generated_uri")
    private String generatedUri;

    public MediaUploadState() {
    }

    /**
     * Starts at STATUS_WAITING with zero progress, since both fields keep their defaults.
     */
    public MediaUploadState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public String getGeneratedUri() {
        return generatedUri;
    }

    public void setGeneratedUri(String generatedUri) {
        this.generatedUri = generatedUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The float progress travels as a double and is narrowed back on read. The order here must
        // match the Parcel constructor, which reads index, status, progress, media data and URI in
        // turn.
        new ParcelWriter(dest, flags)
                .writeInt(index)
                .writeInt(status)
                .writeDouble((double) progress)
                .writeParcelable(mediaData)
                .writeString(generatedUri);
    }

    private MediaUploadState(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        index = reader.readInt();
        status = reader.readInt();
        // readDouble returns a boxed value that floatValue turns back into a float; a float
        // widened to double and narrowed again keeps its exact value.
        progress = reader.readDouble().floatValue();
        mediaData = reader.readParcelable(MediaData.class);
        generatedUri = reader.readString();
    }

    public static final Parcelable.Creator<MediaUploadState> CREATOR = new Parcelable.Creator<MediaUploadState>() {
        public MediaUploadState createFromParcel(Parcel source) {
            return new MediaUploadState(source);
        }

        public MediaUploadState[] newArray(int size) {
            return new MediaUploadState[size];
        }
    };
}
