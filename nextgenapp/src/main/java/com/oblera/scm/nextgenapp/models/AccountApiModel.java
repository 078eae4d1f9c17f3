/*
 * Holds an account reply that Jackson binds from JSON and that can travel between Android
 * components as a Parcelable. writeToParcel pushes the five fields through a chained ParcelWriter.
 * The private Parcel constructor, reached only through CREATOR, pulls them back in the same order
 * with a ParcelReader. The two sequences must stay aligned, so adding or reordering a field means
 * changing both.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.AdStatistics;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AccountApiModel implements DataModel {

    @JsonProperty("account") public Account account;
    @JsonProperty("ad_events") public AdStatistics adStatistics;
    @JsonProperty(value="ad_counts", required = false) public AdCounts adCounts;
    @JsonProperty(value="token_type", required = false) public String tokenType;
    @JsonProperty(value="access_token", required = false) public String accessToken;

    public AccountApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is account, adStatistics, adCounts, tokenType, accessToken; if it drifts
        // from the constructor's reads, one field's bytes get read as another's.
        new ParcelWriter(dest, flags)
            .writeParcelable(account)
            .writeParcelable(adStatistics)
            .writeParcelable(adCounts)
            .writeString(tokenType)
            .writeString(accessToken);
    }

    private AccountApiModel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        account = reader.readParcelable(Account.class);
        adStatistics = reader.readParcelable(AdStatistics.class);
        adCounts = reader.readParcelable(AdCounts.class);
        tokenType = reader.readString();
        accessToken = reader.readString();
    }

    public static Creator<AccountApiModel> CREATOR = new Creator<AccountApiModel>() {
        @Override
        public AccountApiModel createFromParcel(Parcel source) {
            return new AccountApiModel(source);
        }

        @Override
        public AccountApiModel[] newArray(int size) {
            return new AccountApiModel[size];
        }
    };
}
