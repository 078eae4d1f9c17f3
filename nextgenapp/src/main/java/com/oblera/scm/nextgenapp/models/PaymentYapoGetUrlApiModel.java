/*
 * Holds the response to a payment-URL request: Jackson fills the seven public string fields from
 * the matching JSON keys, and the class also travels between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor walk the same fields in the same sequence
 * through ParcelWriter and ParcelReader, so the two must be edited together.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PaymentYapoGetUrlApiModel implements DataModel {

    @JsonProperty("url")
    public String url;

    @JsonProperty("payment_id")
    public String payment_id;

    @JsonProperty("payment_method")
    public String payment_method;

    @JsonProperty("session_id")
    public String session_id;

    @JsonProperty("amount")
    public String amount;

    @JsonProperty("success_url")
    public String success_url;

    @JsonProperty("failure_url")
    public String failure_url;



    /**
     * Parcelable factory; createFromParcel hands the parcel to the private constructor, which
     * reads the fields back.
     */
    public static Parcelable.Creator<PaymentYapoGetUrlApiModel> CREATOR = new Parcelable.Creator<PaymentYapoGetUrlApiModel>() {
        public PaymentYapoGetUrlApiModel createFromParcel(Parcel in) {
            return new PaymentYapoGetUrlApiModel(in);
        }

        public PaymentYapoGetUrlApiModel[] newArray(int size) {
            return new PaymentYapoGetUrlApiModel[size];
        }
    };

    public PaymentYapoGetUrlApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field sequence is the parcel format: the private constructor reads the strings back
        // by position, so inserting or reordering a field on only one side shifts every later
        // value into the wrong field.
        new ParcelWriter(dest, flags)
                .writeString(url)
                .writeString(payment_id)
                .writeString(payment_method)
                .writeString(session_id)
                .writeString(amount)
                .writeString(success_url)
                .writeString(failure_url);
    }

    private PaymentYapoGetUrlApiModel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        url = reader.readString();
        payment_id = reader.readString();
        payment_method = reader.readString();
        session_id = reader.readString();
        amount = reader.readString();
        success_url = reader.readString();
        failure_url = reader.readString();
    }

}
