/*
 * Describes a resource to fetch ahead of time by path, optional URL and entity tag, bound from
 * JSON and carried through a Parcel in the order path, url, etag. getNormalizedEtag passes the
 * stored tag and the configured API version to a shared Utils helper.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class Prefetch implements DataModel {

    @JsonProperty("path")
    public String path;

    @JsonProperty(required = false, value = "url")
    public String url;

    /**
     * Defaults to an empty string, so a response without an "etag" key still gives normalization a
     * non-null tag.
     */
    @JsonProperty(required = false, value = "etag")
    public String etag = "";

    public Prefetch() {
    }

    @JsonIgnore
    public String getNormalizedEtag() {
        // Reads the API version from the global config on each call, so the result follows config
        // changes.
        return Utils.normalizeEtag(this.etag, ConfigContainer.getConfig().getApiVersion());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Prefetch(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.path = reader.readString();
        this.url = reader.readString();
        this.etag = reader.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(path)
                .writeString(url)
                .writeString(etag);
    }

    public static Parcelable.Creator<Prefetch> CREATOR = new Parcelable.Creator<Prefetch>() {
        @Override
        public Prefetch createFromParcel(Parcel source) {
            return new Prefetch(source);
        }

        @Override
        public Prefetch[] newArray(int size) {
            return new Prefetch[size];
        }
    };
}
