/*
 * Domain copy of PaypalResponse's payment id and status; it has no Gson annotations, so setters
 * fill it rather than a parse.
 */
package mx.dorlenor.android.payments.library.domain.models;

/**
 * The verification of a PayPal payment.
 */
public class PaypalResult {

    private String paymentId;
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
