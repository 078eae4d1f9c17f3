/*
 * Checked exception the client uses to report a non-success HTTP reply.
 */
package mx.dorlenor.toggles.data.exception;

public class ToggleException extends Exception {

    public ToggleException(String message) {
        super(message);
    }
}
