/*
 * Collects a purchase order's display and checkout state, from product text and payment method to
 * invoice data and an extra-data screen. Every field type is serializable, including the Class
 * reference and the map's values.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;
import java.util.HashMap;

public class PurchaseOrderViewModel implements Serializable {
    public String productTitle;
    public String productDescription;
    public String productPrice;
    public String coinsBalance;
    public String paymentMethodId;
    public String nextButtonText;
    public boolean isInvoiceRequired;
    public String reference;
    public boolean areTermsAndConditionsAccepted;
    public InvoiceDataViewModel invoiceData;
    public String extraDataText;
    public Class<?> extraDataActivity;
    public HashMap<String, Serializable> extraDataMap;
    public Integer channelId;
}
