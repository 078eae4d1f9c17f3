/*
 * Builds the request body that wraps an AdRequest with an optional parameter ETag and two flags.
 * Jackson serializes it with empty values left out, and Parcels carry it through writeToParcel and
 * the private parcel constructor in a fixed field order.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * NON_EMPTY leaves a null or empty parameterETag, or a null ad, out of the JSON body.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class InsertAdRequest implements DataModel {
    @JsonProperty("ad")
    public AdRequest ad;

    @JsonProperty(value = "parameter_etag", required = false)
    public String parameterETag;

    @JsonProperty("category_suggestion")
    public boolean categorySuggestion;

    @JsonProperty("commit")
    public boolean commit;

    public InsertAdRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go in the order ad, categorySuggestion, commit, parameterETag, and the private
        // constructor reads that same sequence. Changing one side without the other makes it
        // misread every field that follows.
        new ParcelWriter(dest, flags)
                .writeParcelable(ad)
                .writeBoolean(categorySuggestion)
                .writeBoolean(commit)
                .writeString(parameterETag);
    }

    public static Creator<InsertAdRequest> CREATOR = new Creator<InsertAdRequest>() {
        public InsertAdRequest createFromParcel(Parcel source) {
            return new InsertAdRequest(source);
        }
        public InsertAdRequest[] newArray(int size) {
            return new InsertAdRequest[size];
        }
    };

    private InsertAdRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        ad = reader.readParcelable(AdRequest.class);
        categorySuggestion = reader.readBoolean();
        commit = reader.readBoolean();
        parameterETag = reader.readString();
    }
}
