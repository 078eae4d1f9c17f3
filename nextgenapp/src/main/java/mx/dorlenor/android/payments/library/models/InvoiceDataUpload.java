/*
 * Wraps an InvoiceResponse that Gson writes and reads under the key invoice_request. The field
 * starts as a new instance, so getInvoiceResponse gives a non-null object unless Gson replaces it
 * with a JSON null.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDataUpload implements Parcelable {

    @Expose
    @SerializedName("invoice_request")
    private InvoiceResponse invoiceResponse = new InvoiceResponse();

    public InvoiceDataUpload() {
    }

    /**
     * Reads nothing, matching writeToParcel, so an object rebuilt from a parcel holds only the
     * default InvoiceResponse from the field initializer.
     */
    public InvoiceDataUpload(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public static final Parcelable.Creator<InvoiceDataUpload> CREATOR = new Parcelable.Creator<InvoiceDataUpload>() {
        @Override
        public InvoiceDataUpload createFromParcel(Parcel in) {
            return new InvoiceDataUpload(in);
        }

        @Override
        public InvoiceDataUpload[] newArray(int size) {
            return new InvoiceDataUpload[size];
        }
    };

    public InvoiceResponse getInvoiceResponse() {
        return invoiceResponse;
    }
}
