/*
 * Checked exception for the points data layer, shaped like PaymentException: a 404 gives the
 * message "HTTP 404".
 */
package mx.dorlenor.android.payments.library.data.exception;

/**
 * The points API gave no usable answer for the request, or answered with an HTTP error.
 */
public class PointsException extends Exception {

    /**
     * Leaves the message null.
     */
    public PointsException() {
    }

    /**
     * An HTTP status other than 2xx.
     */
    public PointsException(int code) {
        super("HTTP " + code);
    }
}
