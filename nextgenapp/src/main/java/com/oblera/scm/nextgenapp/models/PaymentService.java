/*
 * Holds a payment service status and its accompanying text, both plain strings mapped from the
 * JSON keys status and text, and is nested inside PaymentSolutionReply. writeToParcel writes
 * status then text, and the protected Parcel constructor behind CREATOR reads them in that same
 * order. Changing the order on only one side would swap the two values.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PaymentService implements DataModel{

    @JsonProperty("status")
    public String status;

    @JsonProperty("text")
    public String text;

    public PaymentService(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeString(status)
                .writeString(text);
    }

    public static Parcelable.Creator<PaymentService> CREATOR = new Parcelable.Creator<PaymentService>() {
        @Override
        public PaymentService createFromParcel(Parcel source) {
            return new PaymentService(source);
        }

        @Override
        public PaymentService[] newArray(int size) {
            return new PaymentService[size];
        }
    };

    /**
     * Protected rather than private, so subclasses can also rebuild themselves from the same two
     * leading strings.
     */
    protected PaymentService(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        status = reader.readString();
        text = reader.readString();
    }
}
