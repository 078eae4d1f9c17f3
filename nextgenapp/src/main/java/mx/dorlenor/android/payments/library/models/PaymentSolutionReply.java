/*
 * Forms the middle level of the reply body, holding the object Gson reads under service. Through
 * Gson the field keeps its empty default when the key is missing; through a parcel it takes
 * whatever readParcelable returns, which is null if null was written. writeParcelable and
 * readParcelable pair one to one, and the class loader lets the read find the CREATOR of Service.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSolutionReply implements Parcelable {

    @Expose
    @SerializedName("service")
    private Service service = new Service();

    public PaymentSolutionReply() {
    }

    protected PaymentSolutionReply(Parcel in) {
        service = in.readParcelable(Service.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(service, flags);
    }

    public static final Parcelable.Creator<PaymentSolutionReply> CREATOR = new Parcelable.Creator<PaymentSolutionReply>() {
        @Override
        public PaymentSolutionReply createFromParcel(Parcel in) {
            return new PaymentSolutionReply(in);
        }

        @Override
        public PaymentSolutionReply[] newArray(int size) {
            return new PaymentSolutionReply[size];
        }
    };

    public Service getService() {
        return service;
    }
}
