/*
 * Request body with one key, payment_id, which is set through setPaymentId and written out by
 * Gson.
 */
package mx.dorlenor.android.payments.library.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaypalService {

    @Expose
    @SerializedName("payment_id")
    private String paymentId;

    public PaypalService() {
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
