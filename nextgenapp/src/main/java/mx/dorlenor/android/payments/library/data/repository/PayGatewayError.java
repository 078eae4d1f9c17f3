/*
 * Throwable for payment gateway failures that can carry an optional status string alongside the
 * message or cause.
 */
package mx.dorlenor.android.payments.library.data.repository;

public class PayGatewayError extends Throwable {

    /**
     * None of the constructors set this; it stays null until setStatus is called, and PayGateway
     * never sets it.
     */
    private String status;

    public PayGatewayError() {}

    public PayGatewayError(String message) {
        super(message);
    }

    public PayGatewayError(String message, Throwable cause) {
        super(message, cause);
    }

    public PayGatewayError(Throwable cause) {
        super(cause);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
