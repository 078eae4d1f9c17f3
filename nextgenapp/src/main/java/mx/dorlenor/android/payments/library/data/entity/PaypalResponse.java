/*
 * Gson target for the answer to a PayPal check: a payment id and a status string, both kept as the
 * JSON sends them.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The verification of a PayPal payment.
 */
public class PaypalResponse {

    @SerializedName("payment_id")
    private String paymentId;
    /**
     * Free text from the server; no set of values is checked here, so any comparison is left to
     * the code that reads it.
     */
    @SerializedName("status")
    private String status;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
