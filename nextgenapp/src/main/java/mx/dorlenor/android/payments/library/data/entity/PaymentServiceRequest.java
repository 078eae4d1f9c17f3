/*
 * Gson wrapper that nests the ServiceRequest under the service_request key; unless the Gson
 * instance writes nulls, an unset one is left out of the body.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The service request of a payment.
 */
public class PaymentServiceRequest {

    @SerializedName("service_request")
    private ServiceRequest serviceRequest;

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    public void setServiceRequest(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }
}
