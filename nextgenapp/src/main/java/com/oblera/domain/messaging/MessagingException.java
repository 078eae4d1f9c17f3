/*
 * Unchecked exception for messaging failures, with an optional wrapped cause.
 */
package com.oblera.domain.messaging;

public class MessagingException extends RuntimeException {
    public MessagingException() {
        super();
    }

    public MessagingException(Throwable throwable) {
        super(throwable);
    }
}
