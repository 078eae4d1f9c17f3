/*
 * Wraps the invoice data returned under the JSON key invoice_response in one nested
 * InvoiceResponseModel and parcels it as a single nested object. isEmpty lets callers check
 * whether that data carries an rfc value, and treats it as empty when it does not.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class InvoiceApiModel implements DataModel{

    @JsonProperty("invoice_response")
    public InvoiceResponseModel result;

    public InvoiceApiModel(){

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

    public static final Parcelable.Creator<InvoiceApiModel> CREATOR = new Parcelable.Creator<InvoiceApiModel>() {
        @Override
        public InvoiceApiModel createFromParcel(Parcel source) {
            return new InvoiceApiModel(source);
        }

        @Override
        public InvoiceApiModel[] newArray(int size) {
            return new InvoiceApiModel[size];
        }
    };

    protected InvoiceApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        result = reader.readParcelable(InvoiceResponseModel.class);
    }

    /**
     * Returns true only when result.rfc is null, so an rfc holding an empty string counts as not
     * empty and no other field is looked at. result itself is dereferenced, so it must be set
     * before this is called.
     */
    public boolean isEmpty(){
        if (result.rfc == null)
            return true;
        return false;
    }
}
