/*
 * Builds a partial account update that Jackson turns into a request body and that can also travel
 * in a Parcel. The Builder fills public fields on one instance. Every field is an object type, so
 * a field never set stays null and is left out. Boolean rather than boolean lets false be sent as
 * a change while unset is omitted. The location is kept as a RegionPathApiModel and reaches the
 * JSON only through getLocations.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The account fields an update changes: only those set on the builder are sent (null fields are
 * left out of the JSON), so the server keeps the others as they are.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccountUpdate implements DataModel {

    @JsonProperty("name")
    public String name;

    @JsonProperty("phone")
    public String phone;

    /**
     * Sent under "identifier_number", not under the field's own name.
     */
    @JsonProperty("identifier_number")
    public String identificationNumber;

    @JsonProperty("phone_hidden")
    public Boolean phoneHidden;

    @JsonProperty("professional")
    public Boolean professional;

    @JsonProperty("password")
    public String password;

    @JsonProperty("facebook_token")
    public String facebookToken;

    /**
     * Ignored as a field; getLocations sends its nodes under "locations" instead.
     */
    @JsonIgnore
    public RegionPathApiModel location;

    public AccountUpdate() {
    }

    /** The location as the account's "locations" key sends it; null when the update has none. */
    @JsonProperty(value = "locations")
    public RegionNode[] getLocations() {
        // A null location returns null here, which the class-wide NON_NULL rule then leaves out of
        // the JSON.
        return location != null ? location.getLocations() : null;
    }

    /** Collects the changed fields; {@link #build()} makes the update. */
    public static class Builder {
        /**
         * The one instance every setter fills. build returns this same object each time, so setter
         * calls after build still change an update already handed out.
         */
        private final AccountUpdate update = new AccountUpdate();

        public Builder setName(String name) { update.name = name; return this; }

        public Builder setPhone(String phone) { update.phone = phone; return this; }

        public Builder setIdentificationNumber(String number) { update.identificationNumber = number; return this; }

        public Builder setPhoneHidden(Boolean hidden) { update.phoneHidden = hidden; return this; }

        public Builder setProfessional(Boolean professional) { update.professional = professional; return this; }

        public Builder setPassword(String password) { update.password = password; return this; }

        /** An empty token asks the server to unlink the Facebook account. */
        public Builder setFacebookToken(String token) { update.facebookToken = token; return this; }

        public Builder setLocation(RegionPathApiModel location) { update.location = location; return this; }

        /**
         * Does no checks: an empty builder gives an update with every field null, which serialises
         * to an empty JSON object.
         */
        public AccountUpdate build() { return update; }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(name)
                .writeString(phone)
                .writeString(identificationNumber)
                .writeBoolean(phoneHidden)
                .writeBoolean(professional)
                .writeString(password)
                .writeString(facebookToken)
                .writeParcelable(location);
    }

    /**
     * Reads in the exact order writeToParcel writes; a new field has to go in at the same place in
     * both.
     */
    private AccountUpdate(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        name = reader.readString();
        phone = reader.readString();
        identificationNumber = reader.readString();
        phoneHidden = reader.readBoolean();
        professional = reader.readBoolean();
        password = reader.readString();
        facebookToken = reader.readString();
        location = reader.readParcelable(RegionPathApiModel.class);
    }

    public static final Parcelable.Creator<AccountUpdate> CREATOR = new Parcelable.Creator<AccountUpdate>() {
        public AccountUpdate createFromParcel(Parcel source) {
            return new AccountUpdate(source);
        }

        public AccountUpdate[] newArray(int size) {
            return new AccountUpdate[size];
        }
    };
}
