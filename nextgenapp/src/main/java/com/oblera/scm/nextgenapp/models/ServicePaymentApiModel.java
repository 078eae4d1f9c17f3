/*
 * Wraps the payment solution reply from the JSON "payment_solution_reply" field and moves it
 * through Android parcels as one nested parcelable.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class ServicePaymentApiModel
        implements DataModel {

    @JsonProperty("payment_solution_reply")
    public PaymentSolutionReply solutionReply;

    public ServicePaymentApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeParcelable(this.solutionReply);
    }

    public static final Parcelable.Creator<ServicePaymentApiModel> CREATOR
            = new Parcelable.Creator<ServicePaymentApiModel>() {

        @Override
        public ServicePaymentApiModel createFromParcel(Parcel source) {
            return new ServicePaymentApiModel(source);
        }

        @Override
        public ServicePaymentApiModel[] newArray(int size) {
            return new ServicePaymentApiModel[size];
        }
    };

    /**
     * Reads back the one value written by writeToParcel, rebuilding it from PaymentSolutionReply's
     * class.
     */
    private ServicePaymentApiModel(Parcel in) {
        this.solutionReply = new ParcelReader(in)
                .readParcelable(PaymentSolutionReply.class);
    }
}
