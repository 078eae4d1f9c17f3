/*
 * Request body for a PayPal check; Gson writes the single id as {"payment_id": ...} and leaves the
 * key out when the id is null.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The PayPal payment to verify.
 */
public class PaypalServiceEntity {

    @SerializedName("payment_id")
    private String paymentId;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
