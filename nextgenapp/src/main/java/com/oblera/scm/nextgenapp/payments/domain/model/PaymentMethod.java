package com.oblera.scm.nextgenapp.payments.domain.model;

/**
 * Describes one way to pay, with display texts, formats, an Integer icon and an optional activity
 * class for extra data. It does not override equals, so PurchaseOrder compares payment methods by
 * identity.
 */
public class PaymentMethod {
    public String id;
    public String balance;
    /**
     * Starts enabled with either constructor and changes only when set.
     */
    public boolean isEnabled = true;
    public String description;
    public Integer icon;
    public String priceStringFormat;
    public String extraDataStringFormat;
    public Class<?> extraDataActivity;
    public String phoneNumber;
    public boolean isInvoiceEnabled;
    public String title;
    public String payButtonText;

    public PaymentMethod(String id) {
        this.id = id;
    }

    public PaymentMethod() {

    }
}
