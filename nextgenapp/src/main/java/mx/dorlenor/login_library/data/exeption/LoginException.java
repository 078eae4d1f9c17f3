/*
 * Checked exception that carries only a message string, passed to super.
 */
package mx.dorlenor.login_library.data.exeption;

public class LoginException extends Exception {

    /**
     * Constructor
     */
    public LoginException(String message) {
        super(message);
    }
}
