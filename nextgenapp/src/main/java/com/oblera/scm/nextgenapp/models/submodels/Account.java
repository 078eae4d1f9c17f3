/*
 * Represents a user account for Jackson and for Parcels. Region data sits in a private
 * RegionPathApiModel that Jackson only sees as a "locations" array: getLocations exposes it, and
 * the @JsonCreator constructor rebuilds it. The copy constructor builds new nested objects for the
 * ones it copies. writeToParcel and the protected parcel constructor must list fields in the same
 * order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.deserializers.BooleanDeserializer;
import com.oblera.scm.nextgenapp.models.submodels.social_accounts.FacebookAccount;
import com.oblera.scm.nextgenapp.models.submodels.social_accounts.GoogleAccount;
import com.oblera.scm.nextgenapp.models.submodels.social_accounts.TwitterAccount;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * NON_EMPTY drops null or empty strings, null nested objects and a null or empty locations array
 * from outgoing JSON, so only the fields that were set get sent.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Account implements DataModel {
    @JsonProperty(value = "account_id")
    public String accountId;

    @JsonProperty(value = "email", required = false)
    public String email;

    @JsonProperty(value = "name", required = false)
    public String name;

    @JsonProperty(value = "phone", required = false)
    public String phone;

    @JsonProperty(value = "tax_identifier", required = false)
    public String identifier_number;

    @JsonProperty(value = "image", required = false)
    public MediaData image;

    @JsonProperty(value = "phone_hidden", required = false)
    @JsonDeserialize(using = BooleanDeserializer.class)
    public Boolean phoneHidden;

    /**
     * The defaults mean an account built without these keys counts as non-professional and able to
     * publish, while phoneHidden stays null.
     */
    @JsonProperty(value = "professional", required = false)
    @JsonDeserialize(using = BooleanDeserializer.class)
    public Boolean professional = false;

    @JsonProperty(value = "can_publish", required = false)
    @JsonDeserialize(using = BooleanDeserializer.class)
    public Boolean canPublish = true;

    @JsonProperty(value = "twitter_account", required = false)
    public TwitterAccount twitterAccount;

    @JsonProperty(value = "facebook_account", required = false)
    public FacebookAccount facebookAccount;

    @JsonProperty(value = "google_account", required = false)
    public GoogleAccount googleAccount;

    @JsonProperty(value = "uuid", required = false)
    public String uuid;

    // region
    @JsonIgnore
    private RegionPathApiModel region;

    @JsonIgnore
    public RegionPathApiModel getRegion() {
        return region;
    }

    @JsonIgnore
    public void setRegion(RegionPathApiModel region) {
        this.region = region;
    }

    /**
     * This returns null when no region is set, and NON_EMPTY then omits the "locations" key.
     */
    @JsonProperty(required = false, value = "locations")
    public RegionNode[] getLocations() {
        return region != null ? region.getLocations() : null;
    }

    /**
     * Jackson passes the "locations" array here when the key is present. A null or zero-length
     * array leaves region null, so such an account also serializes without locations.
     */
    @JsonCreator
    public Account(@JsonProperty(value = "locations", required = false) RegionNode[] locations) {
        if (locations != null && locations.length > 0) {
            region = new RegionPathApiModel(locations);
        }
    }

    //end region

    public Account() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: five strings, three booleans,
     * five parcelables, then uuid. A new field must go in at the same position in both places.
     */
    protected Account(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        accountId = reader.readString();
        email = reader.readString();
        name = reader.readString();
        phone = reader.readString();
        identifier_number = reader.readString();
        phoneHidden = reader.readBoolean();
        professional = reader.readBoolean();
        canPublish = reader.readBoolean();
        twitterAccount = reader.readParcelable(TwitterAccount.class);
        facebookAccount = reader.readParcelable(FacebookAccount.class);
        googleAccount = reader.readParcelable(GoogleAccount.class);
        region = reader.readParcelable(RegionPathApiModel.class);
        image = reader.readParcelable(MediaData.class);
        uuid = reader.readString();
    }

    /**
     * Scalar fields are copied directly, while image, region, Facebook and Google get new objects
     * from their own copy constructors instead of shared references. phoneHidden and professional
     * are copied only when non-null, so a null professional leaves the false default in place. The
     * source account must be non-null.
     */
    public Account(Account account) {
        this.accountId = account.accountId;
        this.email = account.email;
        this.name = account.name;
        this.phone = account.phone;
        this.identifier_number = account.identifier_number;
        this.canPublish = account.canPublish;
        this.uuid = account.uuid;

        if (account.facebookAccount != null)
            this.facebookAccount = new FacebookAccount(account.facebookAccount);
        if (account.googleAccount != null)
            this.googleAccount = new GoogleAccount(account.googleAccount);
        if (account.twitterAccount != null)
            this.twitterAccount = new TwitterAccount();
        if (account.image != null)
            this.image = new MediaData(account.image);
        if (account.region != null)
            this.region = new RegionPathApiModel(account.region);
        if (account.phoneHidden != null)
            this.phoneHidden = account.phoneHidden;
        if (account.professional != null)
            this.professional = account.professional;
    }

    /**
     * This returns the text after the last "/" in accountId, or the whole id when there is no
     * slash. For example, "users/accounts/42" gives "42". accountId must be non-null.
     */
    @JsonIgnore
    public String getCleanId() {
        String[] parts = this.accountId.split("/");
        return parts[parts.length - 1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(accountId)
                .writeString(email)
                .writeString(name)
                .writeString(phone)
                .writeString(identifier_number)
                .writeBoolean(phoneHidden)
                .writeBoolean(professional)
                .writeBoolean(canPublish)
                .writeParcelable(twitterAccount)
                .writeParcelable(facebookAccount)
                .writeParcelable(googleAccount)
                .writeParcelable(region)
                .writeParcelable(image)
                .writeString(uuid);
    }

    public static Creator<Account> CREATOR = new Creator<Account>() {
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * This is true when the account has its own image or a linked Facebook or Google account. A
     * Twitter link alone does not count.
     */
    public boolean hasImage() {
        return (image != null ||
                this.facebookAccount != null ||
                this.googleAccount != null);
    }
}
