/*
 * Checked exception for the payments data layer; the int constructor turns a status into a
 * message, so 500 gives "HTTP 500".
 */
package mx.dorlenor.android.payments.library.data.exception;

/**
 * The payments API gave no usable answer for the request, or answered with an HTTP error.
 */
public class PaymentException extends Exception {

    /**
     * No message is set, so getMessage() returns null for this form.
     */
    public PaymentException() {
    }

    /**
     * An HTTP status other than 2xx.
     */
    public PaymentException(int code) {
        super("HTTP " + code);
    }
}
