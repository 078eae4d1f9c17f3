/*
 * Wraps a single social media account that Jackson maps to the JSON key "facebook", and makes it
 * Parcelable by writing and reading that one nested object through ParcelWriter and ParcelReader.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.SocialMediaAccount;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * With NON_NULL, Jackson leaves socialMediaAccount out of the output when it is null, so a model
 * with no account serializes as {} rather than {"facebook":null}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccountPasswordRequireModel implements DataModel {

    @JsonProperty("facebook") public SocialMediaAccount socialMediaAccount;

    public AccountPasswordRequireModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(socialMediaAccount);
    }

    private AccountPasswordRequireModel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        socialMediaAccount =  reader.readParcelable(SocialMediaAccount.class);
    }

    public static Creator<AccountPasswordRequireModel> CREATOR = new Creator<AccountPasswordRequireModel>() {
        @Override
        public AccountPasswordRequireModel createFromParcel(Parcel source) {
            return new AccountPasswordRequireModel(source);
        }

        @Override
        public AccountPasswordRequireModel[] newArray(int size) {
            return new AccountPasswordRequireModel[size];
        }
    };
}
