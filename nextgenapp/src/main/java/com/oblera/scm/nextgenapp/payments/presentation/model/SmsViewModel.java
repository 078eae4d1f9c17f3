/*
 * Groups an ad id, phone number and payment method URI as strings.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

public class SmsViewModel {

    public String adId;
    public String phoneNumber;
    public String paymentMethodUri;
}
