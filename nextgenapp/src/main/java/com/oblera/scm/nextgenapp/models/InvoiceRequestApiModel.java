/*
 * Carries an invoice's billing fields as a request body that Jackson serializes under one key, and
 * passes the same object between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step: one writes the single nested model, the other reads it back by
 * class.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * Wraps invoice data under "invoice_request", reusing the response model's fields.
 */
public class InvoiceRequestApiModel implements DataModel {

    /**
     * Jackson maps this JSON key to and from the field, so renaming it changes the wire format.
     */
    @JsonProperty("invoice_request")
    public InvoiceResponseModel result;

    /**
     * Jackson builds the object through this constructor before filling the field, so result stays
     * null until it is set.
     */
    public InvoiceRequestApiModel() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only one value is written, and it must match the single read in the Parcel constructor.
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
        // Passing the class lets the reader rebuild the nested model as InvoiceResponseModel.
        result = reader.readParcelable(InvoiceResponseModel.class);
    }

    /**
     * Empty means rfc is unset; result must not be null or this throws.
     */
    public boolean isEmpty() {
        return result.rfc == null;
    }

    /**
     * Compares the invoice fields one by one, so a copy read back from JSON or a parcel with the
     * same values is the same.
     */
    public boolean same(InvoiceResponseModel response) {
        // A null response returns false before any field is compared, but result must be non-null.
        // TextUtils.equals treats two nulls as equal, so fields unset on both sides still match.
        return response != null && TextUtils.equals(result.city, response.city)
                && TextUtils.equals(result.countryCode, response.countryCode) && TextUtils.equals(result.email, response.email)
                && TextUtils.equals(result.extnum, response.extnum) && TextUtils.equals(result.intnum, response.intnum)
                && TextUtils.equals(result.municipality, response.municipality) && TextUtils.equals(result.name, response.name)
                && TextUtils.equals(result.phone, response.phone) && TextUtils.equals(result.rfc, response.rfc)
                && TextUtils.equals(result.state, response.state) && TextUtils.equals(result.street, response.street)
                && TextUtils.equals(result.suburb, response.suburb)
                && TextUtils.equals(result.taxes_person_type, response.taxes_person_type) && TextUtils.equals(result.zip, response.zip);
    }
}
