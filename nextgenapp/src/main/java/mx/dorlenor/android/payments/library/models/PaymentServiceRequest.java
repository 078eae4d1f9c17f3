/*
 * Forms the middle level of the request body, holding the ServiceRequest that Gson writes under
 * service_request. The field starts non-null, so the outer PaymentService can hand out a chain
 * that is ready for setters.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentServiceRequest implements Parcelable {

    @Expose
    @SerializedName("service_request")
    private ServiceRequest serviceRequest = new ServiceRequest();

    public PaymentServiceRequest() {
    }


    protected PaymentServiceRequest(Parcel in) {
        // Must read exactly what writeToParcel wrote. A parcel that carries a null child gives
        // null here, replacing the default instance. readParcelable looks up the CREATOR of
        // ServiceRequest through the class loader passed in.
        serviceRequest = in.readParcelable(ServiceRequest.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(serviceRequest, flags);
    }

    public static final Parcelable.Creator<PaymentServiceRequest> CREATOR = new Parcelable.Creator<PaymentServiceRequest>() {
        @Override
        public PaymentServiceRequest createFromParcel(Parcel in) {
            return new PaymentServiceRequest(in);
        }

        @Override
        public PaymentServiceRequest[] newArray(int size) {
            return new PaymentServiceRequest[size];
        }
    };

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }
}
