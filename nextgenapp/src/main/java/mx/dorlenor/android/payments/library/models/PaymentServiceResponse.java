/*
 * Forms the outer wrapper of a reply body. Gson reads a PaymentSolutionReply from the key
 * payment_solution_reply, and that object in turn carries a Service under service. If the JSON
 * lacks the key, the empty PaymentSolutionReply from the initializer stays in place, so
 * getPaymentSolutionReply gives an object rather than null.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentServiceResponse implements Parcelable {

    @Expose
    @SerializedName("payment_solution_reply")
    private PaymentSolutionReply paymentSolutionReply = new PaymentSolutionReply();

    public PaymentServiceResponse() {
    }

    protected PaymentServiceResponse(Parcel in) {
        // The parcel holds one nested object, so this read pairs with the single writeParcelable
        // below. The class loader locates the CREATOR of PaymentSolutionReply.
        paymentSolutionReply = in.readParcelable(PaymentSolutionReply.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentSolutionReply, flags);
    }

    public static final Parcelable.Creator<PaymentServiceResponse> CREATOR = new Parcelable.Creator<PaymentServiceResponse>() {
        @Override
        public PaymentServiceResponse createFromParcel(Parcel in) {
            return new PaymentServiceResponse(in);
        }

        @Override
        public PaymentServiceResponse[] newArray(int size) {
            return new PaymentServiceResponse[size];
        }
    };

    public PaymentSolutionReply getPaymentSolutionReply() {
        return paymentSolutionReply;
    }
}
