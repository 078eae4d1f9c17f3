/*
 * Holds the fourteen address, contact and tax fields of an invoice profile as strings, each mapped
 * from one snake_case JSON key. It serves as the nested result of InvoiceApiModel, whose isEmpty
 * looks only at rfc here. Parceling is a flat sequence of fourteen writeString calls. The
 * protected Parcel constructor reached through CREATOR reads them back in the identical order, so
 * the two lists form one fixed layout.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * When Jackson serializes this object, it omits null and empty-string fields from the JSON output
 * instead of sending them as null or "".
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class InvoiceResponseModel implements DataModel {

    @JsonProperty("city")
    public String city;

    @JsonProperty("country_code")
    public String countryCode;

    @JsonProperty("email")
    public String email;

    @JsonProperty("exterior_number")
    public String extnum;

    /**
     * The annotation marks interior_number as not required, which is also Jackson's default for
     * the other keys declared here.
     */
    @JsonProperty(required = false, value = "interior_number")
    public String intnum;

    @JsonProperty("municipality")
    public String municipality;

    @JsonProperty("name")
    public String name;

    @JsonProperty("phone")
    public String phone;

    @JsonProperty("rfc")
    public String rfc;

    @JsonProperty("state")
    public String state;

    @JsonProperty("street")
    public String street;

    @JsonProperty("suburb")
    public String suburb;

    @JsonProperty("taxes_person_type")
    public String taxes_person_type;

    @JsonProperty("zip")
    public String zip;

    public InvoiceResponseModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeString(city)
                .writeString(countryCode)
                .writeString(email)
                .writeString(extnum)
                .writeString(intnum)
                .writeString(municipality)
                .writeString(name)
                .writeString(phone)
                .writeString(rfc)
                .writeString(state)
                .writeString(street)
                .writeString(suburb)
                .writeString(taxes_person_type)
                .writeString(zip);
    }

    public static final Parcelable.Creator<InvoiceResponseModel> CREATOR = new Parcelable.Creator<InvoiceResponseModel>() {
        @Override
        public InvoiceResponseModel createFromParcel(Parcel source) {
            return new InvoiceResponseModel(source);
        }

        @Override
        public InvoiceResponseModel[] newArray(int size) {
            return new InvoiceResponseModel[size];
        }
    };

    protected InvoiceResponseModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        city = reader.readString();
        countryCode = reader.readString();
        email = reader.readString();
        extnum = reader.readString();
        intnum = reader.readString();
        municipality = reader.readString();
        name = reader.readString();
        phone = reader.readString();
        rfc = reader.readString();
        state = reader.readString();
        street = reader.readString();
        suburb = reader.readString();
        taxes_person_type = reader.readString();
        zip = reader.readString();
    }
}
