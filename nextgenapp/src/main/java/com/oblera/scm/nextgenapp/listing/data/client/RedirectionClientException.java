/*
 * Raised for a redirection request the server rejected. It extends Throwable directly, so catch
 * blocks for Exception will not catch it.
 */
package com.oblera.scm.nextgenapp.listing.data.client;

public class RedirectionClientException extends Throwable {

    public RedirectionClientException() {
    }

    public RedirectionClientException(String message) {
        super(message);
    }

    public RedirectionClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public RedirectionClientException(Throwable cause) {
        super(cause);
    }
}
