/*
 * Describes one bump option offered for an ad as five strings: data format, label, number, price
 * label and type, each taken unchanged from the JSON key of the same name. Even number is kept as
 * a string, so no numeric parsing happens here. The parcel code writes and the private constructor
 * reads the five in the same order, so a new field must sit at the same position in both.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class BumpOption implements DataModel {

    @JsonProperty(value = "data_format", required = false)
    public String data_format;
    @JsonProperty("label")
    public String label;
    @JsonProperty("number")
    public String number;
    @JsonProperty("price_label")
    public String price_label;
    @JsonProperty("type")
    public String type;

    public BumpOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(data_format)
                .writeString(label)
                .writeString(number)
                .writeString(price_label)
                .writeString(type);
    }

    public static Parcelable.Creator<BumpOption> CREATOR = new Parcelable.Creator<BumpOption>() {
        public BumpOption createFromParcel(Parcel source) {
            return new BumpOption(source);
        }

        public BumpOption[] newArray(int size) {
            return new BumpOption[size];
        }
    };

    /**
     * Order here must match writeToParcel: data format, label, number, price label, type.
     */
    private BumpOption(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.data_format = reader.readString();
        this.label = reader.readString();
        this.number = reader.readString();
        this.price_label = reader.readString();
        this.type = reader.readString();
    }

}
