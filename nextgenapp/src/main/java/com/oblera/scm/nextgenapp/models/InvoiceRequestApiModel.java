package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * Wraps invoice data under "invoice_request", reusing the response model's fields.
 */
public class InvoiceRequestApiModel implements DataModel {

    @JsonProperty("invoice_request")
    public InvoiceResponseModel result;

    public InvoiceRequestApiModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(result);
    }

    public static final Parcelable.Creator<InvoiceRequestApiModel> CREATOR = new Parcelable.Creator<InvoiceRequestApiModel>() {
        @Override
        public InvoiceRequestApiModel createFromParcel(Parcel source) {
            return new InvoiceRequestApiModel(source);
        }

        @Override
        public InvoiceRequestApiModel[] newArray(int size) {
            return new InvoiceRequestApiModel[size];
        }
    };

    protected InvoiceRequestApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        result = reader.readParcelable(InvoiceResponseModel.class);
    }

    /**
     * Empty means rfc is unset; result must not be null or this throws.
     */
    public boolean isEmpty() {
        return result.rfc == null;
    }

    /**
     * Uses InvoiceResponseModel.equals, whose behaviour comes from that class; without an override
     * this is identity comparison, not field comparison.
     */
    public boolean same(InvoiceResponseModel response) {
        return result.equals(response);
    }
}
