/*
 * Holds the server's image limits as nullable Integers that Jackson maps from snake_case keys, so
 * a missing key leaves its field null. The six values go through a Parcel with writeInt and come
 * back with readInt in exactly the same order. The parcel carries no names, so reordering only one
 * side would, for example, give max_height the value of max_width.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The server's limits for uploaded images.
 */
public class ImagesConfig implements DataModel {

    /**
     * Integer rather than int, so a limit absent from the JSON stays null instead of turning into
     * 0.
     */
    @JsonProperty("max_width")
    public Integer max_width;

    @JsonProperty("max_height")
    public Integer max_height;

    @JsonProperty("min_width")
    public Integer min_width;

    @JsonProperty("min_height")
    public Integer min_height;

    @JsonProperty("max_res")
    public Integer max_res;

    @JsonProperty("max_content_length")
    public Integer max_content_length;

    public ImagesConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeInt(max_width)
                .writeInt(max_height)
                .writeInt(min_width)
                .writeInt(min_height)
                .writeInt(max_res)
                .writeInt(max_content_length);
    }

    /**
     * Order must match writeToParcel: widths and heights, max before min, then max_res and
     * max_content_length.
     */
    private ImagesConfig(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        max_width = reader.readInt();
        max_height = reader.readInt();
        min_width = reader.readInt();
        min_height = reader.readInt();
        max_res = reader.readInt();
        max_content_length = reader.readInt();
    }

    public static final Parcelable.Creator<ImagesConfig> CREATOR = new Parcelable.Creator<ImagesConfig>() {
        public ImagesConfig createFromParcel(Parcel source) {
            return new ImagesConfig(source);
        }

        public ImagesConfig[] newArray(int size) {
            return new ImagesConfig[size];
        }
    };
}
