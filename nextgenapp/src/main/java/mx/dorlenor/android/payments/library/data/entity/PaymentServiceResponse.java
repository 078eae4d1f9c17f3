/*
 * Gson wrapper: the answer's payment_solution_reply object is read into the single field, and the
 * getter gives null when the answer lacks that key.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a payment.
 */
public class PaymentServiceResponse {

    @SerializedName("payment_solution_reply")
    private PaymentSolutionReply paymentSolutionReply;

    public PaymentSolutionReply getPaymentSolutionReply() {
        return paymentSolutionReply;
    }

    public void setPaymentSolutionReply(PaymentSolutionReply paymentSolutionReply) {
        this.paymentSolutionReply = paymentSolutionReply;
    }
}
