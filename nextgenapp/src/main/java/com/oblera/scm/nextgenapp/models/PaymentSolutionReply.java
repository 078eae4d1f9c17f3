/*
 * Wraps the service object of a payment solution reply, mapping the JSON key service into a
 * PaymentService and parceling it as one nested value. The protected constructor behind CREATOR
 * reads it back with the PaymentService class, mirroring the single write in writeToParcel, so the
 * service status and text survive a parcel round trip.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PaymentSolutionReply implements DataModel{

    /**
     * The Java name differs from the JSON key, and only this annotation binds them to each other.
     */
    @JsonProperty("service")
    public PaymentService serviceModel;

    public PaymentSolutionReply(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(serviceModel);
    }

    public static Parcelable.Creator<PaymentSolutionReply> CREATOR = new Parcelable.Creator<PaymentSolutionReply>() {
        @Override
        public PaymentSolutionReply createFromParcel(Parcel source) {
            return new PaymentSolutionReply(source);
        }

        @Override
        public PaymentSolutionReply[] newArray(int size) {
            return new PaymentSolutionReply[size];
        }
    };

    protected PaymentSolutionReply(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        serviceModel = reader.readParcelable(PaymentService.class);
    }
}
