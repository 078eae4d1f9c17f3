/*
 * Bundles the reply to an ad insertion: the inserted ad, an optional follow-up action and an
 * optional suggestion, each a nested Parcelable model filled from the matching JSON key. Parceling
 * writes the three nested objects in the order ad, action, suggestion. The private constructor,
 * called by CREATOR, reads them back with the same classes in the same order.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.InsertAdReplyAd;
import com.oblera.scm.nextgenapp.models.submodels.Suggestion;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class InsertAdReplyApiModel implements DataModel {

    /**
     * Only ad is marked required in the JSON mapping, so a reply without action or suggestion
     * leaves those fields null.
     */
    @JsonProperty(required = true, value = "ad")
    public InsertAdReplyAd ad;
    @JsonProperty(required = false, value = "action")
    public InsertAdActionApiModel action;
    @JsonProperty(required = false, value = "suggestion")
    public Suggestion suggestion;

    public InsertAdReplyApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
            .writeParcelable(ad)
            .writeParcelable(action)
            .writeParcelable(suggestion);
    }

    public static Parcelable.Creator<InsertAdReplyApiModel> CREATOR = new Parcelable.Creator<InsertAdReplyApiModel>() {
        @Override
        public InsertAdReplyApiModel createFromParcel(Parcel source) {
            return new InsertAdReplyApiModel(source);
        }

        @Override
        public InsertAdReplyApiModel[] newArray(int size) {
            return new InsertAdReplyApiModel[size];
        }
    };

    /**
     * Each readParcelable call gets the class of the field it fills, so the nested value is
     * rebuilt as that type; reordering these reads without changing writeToParcel would misread
     * the parcel.
     */
    private InsertAdReplyApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        ad = reader.readParcelable(InsertAdReplyAd.class);
        action = reader.readParcelable(InsertAdActionApiModel.class);
        suggestion = reader.readParcelable(Suggestion.class);
    }
}
