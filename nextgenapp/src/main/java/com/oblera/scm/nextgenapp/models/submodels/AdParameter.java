/*
 * Holds one ad parameter as a code, an optional label and an optional price string, mapped from
 * the JSON keys "code", "label" and "price_value". writeToParcel and the private Parcel
 * constructor go through ParcelWriter and ParcelReader in the same code, label, price order, so
 * the two must change together.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdParameter implements DataModel {

    @JsonProperty("code")
    public String parameterCode;
    /**
     * Left out of serialized JSON when null, so a missing label is not sent as an explicit null.
     */
    @JsonProperty("label")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String parameterLabel;
    @JsonProperty(value = "price_value", required = false)
    public String parameterPrice;

    public AdParameter() {
    }

    public AdParameter(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    /**
     * Copies the three references into a fresh instance; strings are immutable, so the copy shares
     * no changeable state with this one.
     */
    @Override
    protected AdParameter clone() {
        AdParameter adParameter = new AdParameter();
        adParameter.parameterCode = this.parameterCode;
        adParameter.parameterLabel = this.parameterLabel;
        adParameter.parameterPrice = this.parameterPrice;
        return adParameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(parameterCode)
                .writeString(parameterLabel)
                .writeString(parameterPrice);
    }

    public static Parcelable.Creator<AdParameter> CREATOR = new Parcelable.Creator<AdParameter>() {
        public AdParameter createFromParcel(Parcel source) {
            return new AdParameter(source);
        }

        public AdParameter[] newArray(int size) {
            return new AdParameter[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel wrote them; reordering either side shifts
     * every value into the wrong field.
     */
    private AdParameter(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.parameterCode = reader.readString();
        this.parameterLabel = reader.readString();
        this.parameterPrice = reader.readString();
    }

}
