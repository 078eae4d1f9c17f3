/*
 * Checked exception holding only a message; Smart Lock callbacks receive it on failures.
 */
package mx.dorlenor.login_library.data.exeption;

public class SmartLockException extends Exception {

    /**
     * Constructor
     */
    public SmartLockException(String message) {
        super(message);
    }
}
