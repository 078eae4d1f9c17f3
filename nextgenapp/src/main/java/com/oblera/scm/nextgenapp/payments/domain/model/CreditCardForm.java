/*
 * Holds card entry fields, all as strings, including a separate expiry month and year.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

public class CreditCardForm {
    public String number;
    public String holderName;
    public String expirationMonth;
    public String expirationYear;
    public String verificationCode;
}
