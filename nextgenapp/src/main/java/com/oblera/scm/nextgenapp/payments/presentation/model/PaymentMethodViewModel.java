/*
 * Describes one selectable payment method, and isEnabled starts as true unless it is changed.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;

public class PaymentMethodViewModel implements Serializable {

    public String id;
    public String title;
    public String description;
    public String balance;
    public Integer icon;
    public boolean isEnabled = true;
    public boolean isInvoiceEnabled;
    public Class<?> extraDataActivity;

    public boolean hasBalance() {
        // Returns false for both null and empty strings, so "" counts as no balance.
        return balance != null && !balance.isEmpty();
    }
}
