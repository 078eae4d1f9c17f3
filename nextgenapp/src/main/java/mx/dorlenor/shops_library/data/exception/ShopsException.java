/*
 * Checked exception that carries a message about a failed shop request.
 */
package mx.dorlenor.shops_library.data.exception;

public class ShopsException extends Exception {
    public ShopsException(String message) {
        super(message);
    }
}
