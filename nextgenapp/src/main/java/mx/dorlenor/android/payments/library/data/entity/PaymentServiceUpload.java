/*
 * Wraps one PaymentServiceRequest under the key "payment_service_request", so Gson writes the
 * request nested one level deep in the body it sends.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a payment.
 */
public class PaymentServiceUpload {

    /**
     * Null until set; by default Gson leaves null fields out of the JSON it writes.
     */
    @SerializedName("payment_service_request")
    private PaymentServiceRequest paymentServiceRequest;

    public PaymentServiceRequest getPaymentServiceRequest() {
        return paymentServiceRequest;
    }

    public void setPaymentServiceRequest(PaymentServiceRequest paymentServiceRequest) {
        this.paymentServiceRequest = paymentServiceRequest;
    }
}
