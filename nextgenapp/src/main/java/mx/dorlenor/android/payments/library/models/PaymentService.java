/*
 * Forms the top level of a request body. Gson nests a PaymentServiceRequest under
 * payment_service_request, and that object in turn holds a ServiceRequest, so callers fill the
 * request through getPaymentServiceRequest().getServiceRequest() on a freshly built object. Each
 * level writes its child with writeParcelable and reads it back with readParcelable, so the chain
 * down to ServiceRequest crosses a parcel.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentService implements Parcelable {

    @Expose
    @SerializedName("payment_service_request")
    private PaymentServiceRequest paymentServiceRequest = new PaymentServiceRequest();

    public PaymentService() {
    }

    protected PaymentService(Parcel in) {
        // The class loader lets readParcelable find the CREATOR of PaymentServiceRequest.
        paymentServiceRequest = in.readParcelable(PaymentServiceRequest.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentServiceRequest, flags);
    }

    public static final Parcelable.Creator<PaymentService> CREATOR = new Parcelable.Creator<PaymentService>() {
        @Override
        public PaymentService createFromParcel(Parcel in) {
            return new PaymentService(in);
        }

        @Override
        public PaymentService[] newArray(int size) {
            return new PaymentService[size];
        }
    };

    public PaymentServiceRequest getPaymentServiceRequest() {
        return paymentServiceRequest;
    }
}
