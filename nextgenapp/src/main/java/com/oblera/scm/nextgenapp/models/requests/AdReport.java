/*
 * Collects a report about an ad. It holds a contact email, a free-text message, a reason sent as
 * "report_reason", and whether the conditions were accepted, sent as "accept_conditions".
 * NON_EMPTY drops null or empty strings from the JSON.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AdReport implements DataModel {

    @JsonProperty(value = "email")
    public String email;

    @JsonProperty(value = "message")
    public String message;

    @JsonProperty(value = "report_reason")
    public String reason;

    /**
     * A primitive boolean, so it is false until set. Its Java name differs from the JSON key.
     */
    @JsonProperty(value = "accept_conditions")
    public boolean conditions;


    public AdReport() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings are written, then the boolean. The private constructor must keep this
        // order, because parcel values carry no names.
        new ParcelWriter(dest, flags)
                .writeString(this.email)
                .writeString(this.message)
                .writeString(this.reason)
                .writeBoolean(this.conditions);
    }

    private AdReport(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.email = reader.readString();
        this.message = reader.readString();
        this.reason = reader.readString();
        this.conditions = reader.readBoolean();
    }

    public static Parcelable.Creator<AdReport> CREATOR = new Parcelable.Creator<AdReport>() {
        public AdReport createFromParcel(Parcel source) {
            return new AdReport(source);
        }

        public AdReport[] newArray(int size) {
            return new AdReport[size];
        }
    };
}
