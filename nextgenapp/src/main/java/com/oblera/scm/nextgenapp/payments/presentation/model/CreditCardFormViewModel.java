/*
 * Carries a card form's entered values as raw strings, with no checks or formatting.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;

public class CreditCardFormViewModel implements Serializable {
    public String number;
    public String expirationMonth;
    public String expirationYear;
    public String verificationCode;
    public String holderName;
}
