/*
 * Top-level wrapper that places a PaymentServiceRequest under the JSON key
 * payment_service_request. This gives the nesting payment_service_request, then service_request,
 * then the ServiceRequest fields. Parceling writes that single nested object, and the protected
 * constructor behind CREATOR reads it back as a PaymentServiceRequest, mirroring writeToParcel.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PaymentServiceRequestApiModel implements DataModel {

    /**
     * Unlike PaymentServiceRequest, this class has no inclusion rule of its own, so how a null
     * value here is written depends on the mapper's defaults.
     */
    @JsonProperty("payment_service_request")
    public PaymentServiceRequest paymentServiceRequest;

    public PaymentServiceRequestApiModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(paymentServiceRequest);
    }

    public static final Parcelable.Creator<PaymentServiceRequestApiModel> CREATOR = new Parcelable.Creator<PaymentServiceRequestApiModel>() {
        @Override
        public PaymentServiceRequestApiModel createFromParcel(Parcel source) {
            return new PaymentServiceRequestApiModel(source);
        }

        @Override
        public PaymentServiceRequestApiModel[] newArray(int size) {
            return new PaymentServiceRequestApiModel[size];
        }
    };

    protected PaymentServiceRequestApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        paymentServiceRequest = reader.readParcelable(PaymentServiceRequest.class);
    }
}
