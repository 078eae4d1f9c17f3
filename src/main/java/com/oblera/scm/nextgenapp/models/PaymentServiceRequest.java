/*
 * Wraps one ServiceRequest under the JSON key service_request and forms the middle layer between
 * PaymentServiceRequestApiModel and the request itself. It parcels that nested object with a
 * single write, and the protected constructor behind CREATOR reads it back as a ServiceRequest
 * from the same position.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * When serializing, Jackson drops the service_request key if serviceRequest is null, so the object
 * is then written as an empty JSON object.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class PaymentServiceRequest implements DataModel{
    @JsonProperty("service_request")
    public ServiceRequest serviceRequest;

    public PaymentServiceRequest(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(serviceRequest);
    }

    public static Parcelable.Creator<PaymentServiceRequest> CREATOR = new Parcelable.Creator<PaymentServiceRequest>() {
        @Override
        public PaymentServiceRequest createFromParcel(Parcel source) {
            return new PaymentServiceRequest(source);
        }

        @Override
        public PaymentServiceRequest[] newArray(int size) {
            return new PaymentServiceRequest[size];
        }
    };

    protected PaymentServiceRequest(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        serviceRequest = reader.readParcelable(ServiceRequest.class);
    }
}
