/*
 * Describes one media item by id, base URL, path and optional pixel size, and builds image URLs
 * from it. The Context and largest-size methods both choose a size segment and funnel into
 * getResourceURL(String), which joins base URL, size segment and path. The Context variant picks
 * the size from the screen width, and getLargestResourceURL picks it from the configured size
 * list, while getThumbURL uses a fixed thumbnail segment instead. Fields are copied by the copy
 * constructor and move through a Parcel in a fixed order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.deserializers.IntDeserializer;
import com.oblera.scm.nextgenapp.utils.UrlConstructor;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class MediaData implements DataModel {

    @JsonProperty(required = true, value = "media_id")
    public String mediaId;

    @JsonProperty(required = true, value = "base_url")
    public String mediaBaseUrl;

    @JsonProperty(required = true, value = "path")
    public String mediaPath;

    @JsonProperty(required = false, value = "width")
    @JsonDeserialize(using = IntDeserializer.class)
    public int mediaWidth;

    @JsonProperty(required = false, value = "height")
    @JsonDeserialize(using = IntDeserializer.class)
    public int mediaHeight;

    private static final String THUMB_URL = "thumbs";

    public MediaData() {
    }

    /**
     * Copies every field one to one; the three strings are immutable, so the copy shares nothing
     * that can change under it.
     */
    public MediaData(MediaData mediaData) {
        mediaBaseUrl = mediaData.mediaBaseUrl;
        mediaHeight = mediaData.mediaHeight;
        mediaId = mediaData.mediaId;
        mediaPath = mediaData.mediaPath;
        mediaWidth = mediaData.mediaWidth;
    }

    @JsonIgnore
    public String getResourceURL(Context context) {

        // The screen width in pixels is divided by density to get a density-independent width, for
        // example 1080 px at density 3.0 gives 360 dp, which Utils turns into the size segment of
        // the URL.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

        return getResourceURL(Utils.calculatePreferredImageSize(dpWidth, true));

    }

    @JsonIgnore
    public String getLargestResourceURL() {
        // Takes the last entry of the configured ordered size list and uses the second element of
        // that pair as the size segment.
        String largestDimension = (String) ((Pair) ConfigContainer.getConfig().getOrderedImageSizes().getLast()).second;
        return getResourceURL(largestDimension);
    }

    @JsonIgnore
    public String getResourceURL(String dimension) {
        // Returns null when the size segment or either URL part is missing, instead of building a
        // partial URL.
        if (dimension != null && mediaBaseUrl != null && mediaPath != null) {
            return UrlConstructor.concatenate(UrlConstructor.concatenate(mediaBaseUrl, dimension), mediaPath);
        }

        return null;
    }

    @JsonIgnore
    public String getThumbURL() {
        // The check requires both base_url and path to be set before the contains call.
        if (mediaId != null && (mediaBaseUrl != null && mediaPath != null)) {
            // Base URLs containing the checked host substring get the path appended directly; all
            // others get the thumbnail segment appended first.
            String concatenatedURL = mediaBaseUrl.contains("staticflickr") ? mediaBaseUrl : UrlConstructor.concatenate(mediaBaseUrl, THUMB_URL);
            return UrlConstructor.concatenate(concatenatedURL, mediaPath);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(mediaId)
                .writeString(mediaBaseUrl)
                .writeString(mediaPath)
                .writeInt(mediaWidth)
                .writeInt(mediaHeight);
    }

    /**
     * Reads must match the order of writeToParcel: id, base URL, path, width, height.
     */
    private MediaData(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.mediaId = reader.readString();
        this.mediaBaseUrl = reader.readString();
        this.mediaPath = reader.readString();
        this.mediaWidth = reader.readInt();
        this.mediaHeight = reader.readInt();
    }

    public static Parcelable.Creator<MediaData> CREATOR = new Parcelable.Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel source) {
            return new MediaData(source);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };
}
