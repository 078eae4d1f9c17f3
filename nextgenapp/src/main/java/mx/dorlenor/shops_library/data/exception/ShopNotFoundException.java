/*
 * Subtype of ShopsException that the account lookup raises on an HTTP 404 reply.
 */
package mx.dorlenor.shops_library.data.exception;

public class ShopNotFoundException extends ShopsException {
    public ShopNotFoundException(String message) {
        super(message);
    }
}
