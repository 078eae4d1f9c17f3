/*
 * Holds a code/label pair that Jackson writes as JSON, leaving out null fields, and that Android
 * carries through a Parcel. writeToParcel and the private parcel constructor must handle the
 * fields in the same order.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class GenericValue implements DataModel {

    @JsonProperty(value = "code", required = false)
    public String code;

    @JsonProperty(value = "label", required = false)
    public String label;

    /**
     * Both fields start as empty strings rather than null, so under NON_NULL both keys are still
     * written unless a caller later sets one to null.
     */
    public GenericValue() {
        this("","");
    }

    public GenericValue(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Label is written before code, and the parcel constructor reads them in that order.
        new ParcelWriter(dest, flags)
                .writeString(label)
                .writeString(code);
    }

    public static Creator<GenericValue> CREATOR = new Creator<GenericValue>() {
        public GenericValue createFromParcel(Parcel source) {
            return new GenericValue(source);
        }
        public GenericValue[] newArray(int size) {
            return new GenericValue[size];
        }
    };

    private GenericValue(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        label = reader.readString();
        code = reader.readString();
    }
}
