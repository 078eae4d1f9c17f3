/*
 * An interface with one blocking method and its checked exception, so callers handle both refusal
 * and failure in one catch.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;

/** Turns the card the user typed into the payment processor's one-use token. */
public interface CreditCardGateway {

    /**
     * Returns the token id; a refused card or a failure comes as the exception rather than as
     * null.
     */
    String getToken(CreditCardForm creditCardForm) throws CreditCardGatewayException;

    /** The processor refused the card or could not be reached. */
    class CreditCardGatewayException extends Exception {
        public CreditCardGatewayException(String message) {
            super(message);
        }

        public CreditCardGatewayException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
